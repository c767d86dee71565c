/*
 * Checks both ways of changing the client's club after the first choice, and the club block's link
 * to contacts. The menu way adds a Change club item to the static side menu and picks a club in
 * SelectClubFragment; the pull-up way opens from the new main screen's club block. Success is read
 * from the backend, where the client's club_id becomes 2, and the main screen then names Southside
 * Gym. ClubRun.restore runs after each test.
 */
package bramerex.ru.fitnesskit.modules.selectclub

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.menu.SideMenuSettings
import bramerex.ru.fitnesskit.app.menu.presenter.MenuItem
import bramerex.ru.fitnesskit.modules.contacts.view.ContactsFragment
import bramerex.ru.fitnesskit.modules.selectclub.view.SelectClubFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Changing the club later: the menu's club list, and the new main screen's club block with its pull-up. */
@RunWith(RobolectricTestRunner::class)
class ChangeClubTest {
    @After fun restore() = ClubRun.restore()

    @Test
    fun theMenusClubListChangesTheClientsClub() {
        // The item is added to the static menu list before login, so the menu built at start
        // contains it.
        SideMenuSettings.items.add(MenuItem("Change club", R.drawable.ic_calendar, 8, ""))
        val main = ClubRun.openFromMore(AppRun.logIn(), "Change club")
        assertEquals(SelectClubFragment::class.java, AppRun.shownFragment(main)?.javaClass)
        // Idles before the tap so the club list has loaded.
        AppRun.idle()
        AppRun.click(main, "Southside Gym")

        assertEquals(2, AppRun.backend.find("clients", "phone", "79000000001").get("club_id").asInt)
        assertTrue(AppRun.texts(main).toString(), AppRun.texts(main).contains("Southside Gym"))
    }

    @Test
    fun theClubBlockOpensTheClubsContacts() {
        val main = ClubRun.openMainScreen { AppRun.startInClub() }
        AppRun.click(main, "Контакты")

        assertEquals(ContactsFragment::class.java, AppRun.shownFragment(main)?.javaClass)
    }

    @Test
    fun theClubBlocksPullUpChangesTheClientsClub() {
        val main = ClubRun.openMainScreen { AppRun.logIn() }
        AppRun.click(main, "Сменить клуб")
        val pullUp = ShadowDialog.getLatestDialog().window!!.decorView
        // Measuring and laying out the pull-up at a fixed 480 x 1600 px makes its RecyclerView
        // create rows, which it only does during layout; childCount then counts just those rows.
        pullUp.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        pullUp.layout(0, 0, 480, 1600)
        val rows = pullUp.findViewById<RecyclerView>(R.id.clubListView)!!
        val southside = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { AppRun.texts(it).contains("Southside Gym") }
        // The checkbox is marked pressed before the click, as a finger press would leave it.
        southside.findViewById<CheckBox>(R.id.clubCheckbox)!!.apply { isPressed = true; performClick() }
        AppRun.idle()

        // The backend's client row, looked up by phone, must now hold club 2; another idle follows
        // before the main screen's texts are read.
        assertEquals(2, AppRun.backend.find("clients", "phone", "79000000001").get("club_id").asInt)
        AppRun.idle()
        assertTrue(AppRun.texts(main).toString(), AppRun.texts(main).contains("Southside Gym"))
    }
}
