/*
 * Robolectric tests of the app's first screen: a logged-out start with no club must land on club
 * selection, which lists the clubs from the backend's settings. A logged-in start must fetch the
 * full client profile and show the active poll only the first time. Each test checks the backend's
 * request log and stored lists to prove the calls really reached it.
 */
package bramerex.ru.fitnesskit.app

import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.fitnesskit.app.polls.PollsActivity
import bramerex.ru.fitnesskit.modules.selectclub.SelectClubActivity2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun loggedOutUserWithoutAClubIsAskedToChooseOneFromTheSettingsClubs() {
        val screen = AppRun.start()

        assertEquals(SelectClubActivity2::class.java, screen.javaClass)
        val texts = AppRun.texts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("Northgate Gym", "Southside Gym")))
        assertTrue(AppRun.backend.log.any { it.path == "/settings/get_version/" })
        // Exactly one metrica_devices record must exist after a single start; a second record
        // would fail this size check.
        assertEquals(1, AppRun.backend.list("metrica_devices").size())
    }

    @Test
    fun aLoggedInClientsStartFetchesTheProfileAndOpensTheActivePollOnce() {
        AppRun.logIn()

        val poll = AppRun.start()
        assertEquals(PollsActivity::class.java, poll.javaClass)
        assertEquals("https://polls.club.example/client-2024", poll.intent.getStringExtra("url_link"))
        assertTrue(AppRun.backend.log.any { it.path == "/accounts/get_full_client_profile/" })

        // A second start in the same test must skip the poll already shown and open the tab shell
        // instead.
        assertEquals(BottomNavigationBarActivity::class.java, AppRun.start().javaClass)
    }
}
