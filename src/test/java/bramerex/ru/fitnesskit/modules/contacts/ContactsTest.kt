/*
 * Robolectric tests of the club contacts screen opened from the More tab through ClubRun. It shows
 * the club's address and hours. A logged-in client can page to another club and switch to it with
 * the club switch, and the backend records that club as the client's club_id. ClubRun.restore runs
 * after each test.
 */
package bramerex.ru.fitnesskit.modules.contacts

import android.app.Activity
import androidx.appcompat.widget.SwitchCompat
import androidx.viewpager.widget.ViewPager
import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.contacts.view.ClubContactsFragment
import bramerex.ru.fitnesskit.modules.contacts.view.ContactsFragment
import bramerex.ru.fitnesskit.modules.selectclub.ClubRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The club's contacts, from the More tab (a tall screen: at the default size its logo leaves its list no height). */
@RunWith(RobolectricTestRunner::class)
class ContactsTest {
    @After fun restore() = ClubRun.restore()

    @Test
    fun contactsShowTheClubsAddressAndHours() {
        val main = openContacts(AppRun.startInClub())

        assertEquals(ContactsFragment::class.java, AppRun.shownFragment(main)?.javaClass)
        val texts = AppRun.texts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("Northgate Gym", "1 North Street", "Daily 7:00–23:00")))
    }

    @Test
    fun aClientSwitchesToTheNextClubAndTheClubKnowsIt() {
        val main = openContacts(AppRun.logIn())
        // Moves to the pager's second page; idle lets that page's fragment build before it is
        // looked up.
        main.findViewById<ViewPager>(R.id.clubsViewPager)!!.currentItem = 1
        AppRun.idle()
        // The pages are child fragments of ContactsFragment, so the right one is found by the club
        // name in its view rather than by its position.
        val page = (AppRun.shownFragment(main) as ContactsFragment).childFragmentManager.fragments.filterIsInstance<ClubContactsFragment>()
            .first { AppRun.texts(it.requireView()).contains("Southside Gym") }
        // The switch is set pressed before the click, so the click comes as from a touch.
        page.requireView().findViewById<SwitchCompat>(R.id.clubSwitch)!!.apply { isPressed = true; performClick() }
        AppRun.idle()

        // Checked on the backend's client record, so a switch that changed only the screen fails
        // here.
        assertEquals(2, AppRun.backend.find("clients", "phone", "79000000001").get("club_id").asInt)
        assertTrue(AppRun.texts(main).toString(), AppRun.texts(main).contains("Southside Gym"))
    }

    private fun openContacts(main: Activity) = ClubRun.openFromMore(main, "Contacts")
}
