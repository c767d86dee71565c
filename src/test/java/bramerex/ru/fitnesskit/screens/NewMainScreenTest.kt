/*
 * Checks the blocks of the new main screen under Robolectric: the header, trainings, memberships,
 * personal and services blocks. Each test opens the screen with openMainScreen, passing settings
 * that replace the club's defaults where it needs other blocks or items. It then asserts on the
 * texts shown and on the fragment a click opens. The personal and services blocks also open a
 * pull-up listing all their items. NewsRun.restore runs after each test.
 */
package bramerex.ru.fitnesskit.screens

import android.app.Activity
import android.view.View
import android.widget.TextView
import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.app.app_data_parse.ApplicationSettingsParser
import bramerex.ru.fitnesskit.app.menu.SideMenuSettings
import bramerex.ru.fitnesskit.blocks.more_items_collection.personal_block.MorePersonalCollectionBlock
import bramerex.ru.fitnesskit.blocks.more_items_collection.services_block.MoreServicesCollectionBlock
import bramerex.ru.fitnesskit.modules.contacts.view.ContactsFragment
import bramerex.ru.fitnesskit.modules.news_new.NewsRun
import bramerex.ru.fitnesskit.modules.profile.account2.view.AccountFragment2
import bramerex.ru.fitnesskit.modules.profile.membership_details.view.MembershipDetailsFragment
import bramerex.ru.fitnesskit.modules.history.trainings_and_visits.HistoryOfLessonsAndVisitsFragment
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.view.LessonDescriptionFragment2
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubserver.ShellRoutes

/** The new main screen's blocks, as a logged-in client of a club whose settings turn that screen on. */
@RunWith(RobolectricTestRunner::class)
class NewMainScreenTest {
    @After
    fun restore() = NewsRun.restore()

    @Test
    fun theHeaderGreetsTheClientByNameAndOpensTheirProfile() {
        val main = openMainScreen()
        val texts = AppRun.texts(main)
        // The header puts first and last name on two lines, so the expected text carries a
        // newline.
        assertTrue(texts.toString(), texts.contains("Anna\nSmirnova"))

        AppRun.tap(main, main.findViewById(R.id.header_login_title)!!)

        assertEquals(AccountFragment2::class.java, AppRun.shownFragment(main)!!.javaClass)
    }

    @Test
    fun theTrainingsBlockListsTheClientsComingTrainingsAndOpensThem() {
        val main = openMainScreen()
        assertTrue(AppRun.texts(main).containsAll(listOf("Йога", "Персональная тренировка")))

        AppRun.click(main, "Йога")

        assertEquals(LessonDescriptionFragment2::class.java, AppRun.shownFragment(main)!!.javaClass)
    }

    @Test
    fun theMembershipsBlockListsTheClientsMembershipsAndOpensOne() {
        // A single My_membership block at place 1 replaces the club's More blocks, so the
        // memberships block is the one laid out.
        val main = openMainScreen("more_blocks" to """[{"place": 1, "title": "", "type": "My_membership"}]""")
        val texts = AppRun.texts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("Безлимит 12 месяцев", "Действует до 31.12.2030",
            "Утро, 10 посещений", "Осталось посещений: 6 из 10")))

        AppRun.click(main, "Утро, 10 посещений")

        assertEquals(MembershipDetailsFragment::class.java, AppRun.shownFragment(main)!!.javaClass)
    }

    @Test
    fun thePersonalBlockShowsTheClubsPersonalItemsAndAllOfThemInAPullUp() {
        // Each personal item has a name per language, an image name and a type; the test expects
        // type 204 to open the lessons and visits history.
        val main = openMainScreen("personal" to """[{"name": {"ru": "History"}, "image": "ic_calendar", "type": 204},
            {"name": {"ru": "Account"}, "image": "ic_deposit", "type": 203}]""")
        assertTrue(AppRun.texts(main).containsAll(listOf("History", "Account")))

        (AppRun.find(main.window.decorView) { it is MorePersonalCollectionBlock } as MorePersonalCollectionBlock).binding.listExpand.performClick()
        AppRun.idle()
        val pullUp = ShadowDialog.getLatestDialog().window!!.decorView
        (AppRun.find(pullUp) { it is TextView && it.text == "History" }!!.parent as View).performClick()

        assertEquals(HistoryOfLessonsAndVisitsFragment::class.java, AppRun.shownFragment(main)!!.javaClass)
    }

    @Test
    fun theServicesBlockShowsTheClubsServicesAndAllOfThemInAPullUp() {
        // One item of type 4, which the test expects to open ContactsFragment.
        val main = openMainScreen("services" to """[{"name": {"ru": "Contacts"}, "image": "ic_calendar", "type": 4}]""")
        assertTrue(AppRun.texts(main).contains("Contacts"))

        (AppRun.find(main.window.decorView) { it is MoreServicesCollectionBlock } as MoreServicesCollectionBlock).binding.listExpand.performClick()
        AppRun.idle()
        val pullUp = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(AppRun.texts(pullUp).contains("Все сервисы"))
        (AppRun.find(pullUp) { it is TextView && it.text == "Contacts" }!!.parent as View).performClick()

        assertEquals(ContactsFragment::class.java, AppRun.shownFragment(main)!!.javaClass)
    }

    /** The club turns the new main screen on (and [settings]); the client logs in, the next start applies them. */
    private fun openMainScreen(vararg settings: Pair<String, String>): Activity {
        // new2022 is the More tab type that selects the new main screen, the same value
        // ClubRun.openMainScreen sets in Settings.
        ShellRoutes.changeSettings(AppRun.backend, "base_settings", JsonParser.parseString("{\"more_tab_type\": \"new2022\"}"))
        // The other settings are changed after base_settings and before login and parsing, so the
        // parse below sees them.
        settings.forEach { (key, json) -> ShellRoutes.changeSettings(AppRun.backend, key, JsonParser.parseString(json)) }
        AppRun.logIn()
        AppRun.backend.list("polls").forEach { it.asJsonObject.addProperty("active", false) }
        // SideMenuSettings.items is cleared before each of the two parses, so the second does not
        // add its items to the first's.
        repeat(2) {
            SideMenuSettings.items.clear()
            ApplicationSettingsParser(RuntimeEnvironment.getApplication() as FitnessKitApp).initAppData()
        }
        val main = AppRun.start()
        // The new main screen is the More tab's content, so each test starts on that tab.
        AppRun.click(main, "More")
        return main
    }
}
