/*
 * Checks the "now in club" block. The fake backend's settings turn on the new main screen with
 * that block as its only More block and have the club show its clients. The test then opens the
 * block, finds two clients listed and not a third, and opens the first one's community profile.
 */
package bramerex.ru.fitnesskit.screens

import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.app.app_data_parse.ApplicationSettingsParser
import bramerex.ru.fitnesskit.app.menu.SideMenuSettings
import bramerex.ru.fitnesskit.screens.client_community_screen.ClientCommunityScreen
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.ShellRoutes

@RunWith(RobolectricTestRunner::class)
class CommunityTest {
    @Test
    fun whoIsInTheClubListsTheClubsClientsThereAndOpensTheirProfile() {
        // the club turns on the new main screen with its "now in club" block and shows who is in
        ShellRoutes.changeSettings(AppRun.backend, "base_settings", JsonParser.parseString("{\"more_tab_type\": \"new2022\"}"))
        ShellRoutes.changeSettings(AppRun.backend, "community", JsonParser.parseString("{\"show_clients_in_club\": true}"))
        ShellRoutes.changeSettings(AppRun.backend, "more_blocks", JsonParser.parseString("[{\"place\": 1, \"title\": \"\", \"type\": \"Now_in_club\"}]"))
        AppRun.logIn()
        AppRun.backend.list("polls").forEach { it.asJsonObject.addProperty("active", false) }
        // SideMenuSettings.items is cleared before each parse, so the second parse does not add
        // its items to those of the first.
        repeat(2) {
            SideMenuSettings.items.clear()
            ApplicationSettingsParser(RuntimeEnvironment.getApplication() as FitnessKitApp).initAppData()
        }
        val main = AppRun.start()
        AppRun.click(main, "More")

        AppRun.click(main, "Сейчас в клубе")
        val inClub = AppRun.texts(main)
        // In the list each name is on two lines, first name then last name; the profile at the end
        // shows it on one line.
        assertTrue(inClub.toString(), inClub.containsAll(listOf("Boris\nOrlov", "Olga\nKuznetsova")))
        assertFalse(inClub.any { it.startsWith("Pavel") })

        AppRun.click(main, "Boris\nOrlov")
        assertEquals(ClientCommunityScreen::class.java, AppRun.shownFragment(main)!!.javaClass)
        assertTrue(AppRun.texts(main).contains("Boris Orlov"))
    }
}
