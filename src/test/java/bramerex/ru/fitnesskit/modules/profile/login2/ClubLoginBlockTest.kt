/*
 * A Robolectric test for the login button of the new main screen. It logs in from the main screen
 * rather than the Profile tab, and checks that the screen then shows the client's first and last
 * name on two lines.
 */
package bramerex.ru.fitnesskit.modules.profile.login2

import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.modules.selectclub.ClubRun
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClubLoginBlockTest {
    @After fun restore() = ClubRun.restore()

    @Test
    fun theNewMainScreensLoginButtonLogsTheClientInAndTheScreenShowsHerAtOnce() {
        val main = LoginRun.enterPhone(ClubRun.openMainScreen { AppRun.startInClub() }, "79000000001", "Войти")
        LoginRun.submitCode(main, LoginRun.sentCode("79000000001"))
        AppRun.click(main, "Продолжить")

        // The name is expected as one text split by a newline: "Anna" above "Smirnova".
        assertTrue(AppRun.texts(main).toString(), AppRun.texts(main).contains("Anna\nSmirnova"))
    }
}
