/*
 * Robolectric tests of the navigation shell: the bottom tab bar built from the club's menu
 * settings, the More tab, MainActivity's drawer, the login gate on account modules and the admin
 * app's tab badge. A setting changed on the backend takes effect only after it is downloaded and
 * parsed. So the helpers clear SideMenuSettings.items and run
 * ApplicationSettingsParser.initAppData twice before the next start.
 * Settings.IS_CLIENT_APPLICATION is a global flag that one test flips, and restore resets it so
 * later tests run as the client app.
 */
package bramerex.ru.fitnesskit.app.menu

import android.app.Activity
import android.widget.ListView
import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.app.MainActivity
import bramerex.ru.fitnesskit.app.app_data_parse.ApplicationSettingsParser
import bramerex.ru.fitnesskit.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.fitnesskit.app.menu.view.MoreFragment2
import bramerex.ru.fitnesskit.modules.messages.view.NotificationsFragment
import bramerex.ru.fitnesskit.modules.profile.login2.view.SmsLogin2Fragment
import bramerex.ru.fitnesskit.screens.new_more.NewMoreScreen
import bramerex.ru.fitnesskit.app.dagger.Settings
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.ShellRoutes

@RunWith(RobolectricTestRunner::class)
class ShellTest {
    /**
     * Runs after each test, whether it passes or fails; without it the admin flag would carry over
     * into whichever test runs next in this process.
     */
    @After
    fun restore() {
        Settings.IS_CLIENT_APPLICATION = true
    }

    @Test
    fun choosingAClubOpensTheMainScreenWithTheSettingsTabs() {
        val main = AppRun.startInClub()

        assertEquals(BottomNavigationBarActivity::class.java, main.javaClass)
        val texts = AppRun.texts(main)
        // Expects the club name plus five tab titles; More gathers the menu items that do not fit
        // in the bar, as the next test shows.
        assertTrue(texts.toString(), texts.containsAll(listOf("Northgate Gym", "Schedule", "Team", "Chat", "Profile", "More")))
    }

    @Test
    fun theMoreTabListsTheMenuItemsBeyondTheTabBarAndOpensThem() {
        val main = AppRun.startInClub()

        AppRun.click(main, "More")
        assertTrue(AppRun.texts(main).containsAll(listOf("Contacts", "Messages")))
        AppRun.click(main, "Messages")
        assertEquals(NotificationsFragment::class.java, AppRun.shownFragment(main)!!.javaClass)
    }

    @Test
    fun aModuleThatNeedsAnAccountAsksALoggedOutUserToLogInFirst() {
        val main = AppRun.startInClub()

        AppRun.click(main, "Profile")

        // With nobody logged in, the Profile tab shows the SMS login screen instead of the
        // profile.
        assertEquals(SmsLogin2Fragment::class.java, AppRun.shownFragment(main)!!.javaClass)
        assertTrue(AppRun.texts(main).toString(), AppRun.texts(main).contains("Версия 1.0 Фитнес-клуб"))
    }

    @Test
    fun theDrawerShellListsTheMenuItemsAndOpensThem() {
        AppRun.startInClub()
        // MainActivity is built directly after the club is chosen, so the drawer shell is tested
        // rather than the bottom bar; idle lets the list fill its rows.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val menu = main.findViewById<ListView>(R.id.menu_list_view)!!
        AppRun.idle()

        // the drawer's list, as it slides in (its slide is drawn, which does not happen here)
        val items = (0 until menu.childCount).map { AppRun.texts(menu.getChildAt(it)) }
        assertTrue(items.toString(), items.flatten().containsAll(listOf("Schedule", "Contacts", "Messages")))
        // Takes the index of the first row whose texts include Messages; performItemClick gets
        // that row's view and position, as a tap on the list would.
        val messages = items.indexOfFirst { "Messages" in it }
        menu.performItemClick(menu.getChildAt(messages), messages, 0)

        assertEquals(NotificationsFragment::class.java, AppRun.shownFragment(main)!!.javaClass)
    }

    @Test
    fun settingsTheClubChangesOnTheServerApplyFromTheStartAfterTheirDownload() {
        // Setting more_tab_type to new2022 switches the More tab to NewMoreScreen.
        val main = restartWithClubSetting("more_tab_type", "new2022")

        AppRun.click(main, "More")

        assertEquals(NewMoreScreen::class.java, AppRun.shownFragment(main)!!.javaClass)
        assertTrue(AppRun.texts(main).contains("Здравствуйте!"))
    }

    @Test
    fun theSurgutDesignShowsTheMoreScreenAsAGrid() {
        // The SURGUT design value makes the More tab open the grid screen, MoreFragment2.
        val main = restartWithClubSetting("design", "SURGUT")

        AppRun.click(main, "More")

        assertEquals(MoreFragment2::class.java, AppRun.shownFragment(main)!!.javaClass)
        assertTrue(AppRun.texts(main).toString(), AppRun.texts(main).containsAll(listOf("Contacts", "Shop")))
    }

    /** The admin app: the trainer's appointments waiting for approval put a badge on the appointments tab (type 79). */
    @Test
    fun theAdminAppBadgesTheAppointmentsTabWithTheTrainersWaitingAppointments() {
        Settings.IS_CLIENT_APPLICATION = false
        // Sets a menu of two items, type 3 and type 79; the assertion below finds the tab by its
        // itemId of 79.
        ShellRoutes.changeSettings(AppRun.backend, "menu_items", JsonParser.parseString("[{\"name\": {\"ru\": \"Расписание\", \"en\": \"Schedule\"}, \"image\": \"ic_calendar\", \"type\": 3}, " +
            "{\"name\": {\"ru\": \"Записи\", \"en\": \"Appointments\"}, \"image\": \"ic_calendar\", \"type\": 79}]"))
        // the client who logs in also coaches at the club, and a client's appointment with them waits
        AppRun.backend.list("staff").add(JsonParser.parseString("{\"phone\": \"79000000001\", \"club_id\": 1}"))
        // Ties appointment a1 to the coaching client's phone, so it belongs to that trainer when
        // the app counts waiting appointments.
        AppRun.backend.find("appointments", "id", "a1").addProperty("trainer_phone", "79000000001")
        AppRun.logIn()
        // Two passes, with the menu cleared before each, as in restartWithClubSetting, so the
        // changed menu applies on the start that follows.
        repeat(2) {
            SideMenuSettings.items.clear()
            ApplicationSettingsParser(RuntimeEnvironment.getApplication() as FitnessKitApp).initAppData()
        }
        val main = AppRun.start()

        val items = AppRun.find(main.window.decorView) { it is BottomNavigationMenuView } as BottomNavigationMenuView
        // single fails if no tab, or more than one tab, has itemId 79.
        val appointments = (0 until items.childCount).map { items.getChildAt(it) as BottomNavigationItemView }.single { it.itemData?.itemId == 79 }
        // The badge view exists under the appointments tab only when the waiting appointment has
        // been counted.
        assertNotNull(appointments.findViewById(R.id.badge))
    }

    /** The club changes a base setting; the next start downloads it, the start after applies it. */
    private fun restartWithClubSetting(key: String, value: String): Activity {
        // Replaces one key of base_settings on the backend, for example more_tab_type set to
        // new2022.
        ShellRoutes.changeSettings(AppRun.backend, "base_settings", JsonObject().apply { addProperty(key, value) })
        AppRun.startInClub()
        // The parser appends to SideMenuSettings.items, so each pass clears the list first;
        // without the clear the menu would hold every item twice.
        repeat(2) {
            SideMenuSettings.items.clear()
            ApplicationSettingsParser(RuntimeEnvironment.getApplication() as FitnessKitApp).initAppData()
        }
        return AppRun.start()
    }
}
