package bramerex.ru.fitnesskit.modules.profile.login2

import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.modules.profile.login2.view.SmsLogin2Fragment
import bramerex.ru.fitnesskit.modules.selectclub.ClubRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClubLoginBlockTest {
    @After fun restore() = ClubRun.restore()

    @Test
    fun theNewMainScreensLoginButtonOpensThePhoneLogin() {
        val main = ClubRun.openMainScreen { AppRun.startInClub() }
        AppRun.click(main, "Войти")

        assertEquals(SmsLogin2Fragment::class.java, AppRun.shownFragment(main)?.javaClass)
    }
}
