/*
 * Opens the account settings from the Surgut profile's settings icon. Checks that its two consent
 * switches show the server's values and that tapping each one sends the flipped value, stored on
 * the client as ads_agreement and community_display.
 */
package bramerex.ru.fitnesskit.modules.profile.account_settings

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.profile.ProfileRun
import bramerex.ru.fitnesskit.modules.profile.account_settings.view.AccountSettingsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The account settings that the Surgut profile's settings icon opens. */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsFragmentTest {
    @After
    fun restore() = ProfileRun.restore()

    @Test
    fun switchesShowTheServersConsentsAndSendTheUsersChanges() {
        val main = ProfileRun.openSurgutProfile()
        ProfileRun.clickIcon(main, R.drawable.ic_settings)
        assertEquals(AccountSettingsFragment::class.java, AppRun.shownFragment(main)!!.javaClass)
        assertTrue(AppRun.texts(main).contains("Показывать меня другим клиентам клуба"))
        // The switches come in screen order: the first is the ads consent, the second the
        // community one.
        val (ads, community) = switches(main)
        assertFalse(ads.isChecked)
        assertTrue(community.isChecked)

        tap(ads)
        tap(community)

        assertTrue(ProfileRun.client().get("ads_agreement").asBoolean)
        assertFalse(ProfileRun.client().get("community_display").asBoolean)
    }

    private fun switches(main: android.app.Activity): List<SwitchCompat> {
        val list = main.findViewById<RecyclerView>(R.id.settings_list_view)!!
        // Only rows laid out at that moment are seen, and mapNotNull skips rows that hold no
        // switch.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<SwitchCompat>(R.id.settingSwitch) }
    }

    /** A user's tap: the screen sends only changes made while the switch is pressed. */
    private fun tap(switch: SwitchCompat) {
        switch.isPressed = true
        switch.performClick()
        // Pressed is cleared after the click, so later changes to the switch are not taken as the
        // user's.
        switch.isPressed = false
        AppRun.idle()
    }
}
