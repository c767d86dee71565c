/*
 * Robolectric tests of the welcome step that follows login: "Продолжить" must lead to
 * AccountFragment with User.instance authenticated, and a welcome restored from saved state must
 * show the client's name again.
 */
package bramerex.ru.fitnesskit.modules.profile.welcome

import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.modules.profile.account.view.AccountFragment
import bramerex.ru.fitnesskit.user.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WelcomeTest {
    @Test
    fun continueOpensTheProfileTheLoginWasAskedFor() {
        val main = AppRun.logIn()
        AppRun.click(main, "Продолжить")

        assertEquals(AccountFragment::class.java, AppRun.shownFragment(main)?.javaClass)
        assertTrue(User.instance.authenticated)
    }

    @Test
    fun theWelcomeComesBackWithTheNameFromItsSavedState() {
        val restored = AppRun.restore(AppRun.logIn())

        // The name appears twice, once with a trailing comma and once alone; both must survive the
        // restore.
        assertTrue(AppRun.texts(restored).toString(), AppRun.texts(restored).containsAll(listOf("Anna Smirnova,", "Anna Smirnova")))
    }
}
