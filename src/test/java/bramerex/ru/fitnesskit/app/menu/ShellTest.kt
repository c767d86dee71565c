package bramerex.ru.fitnesskit.app.menu

import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.app.menu.view.BottomNavigationBarActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShellTest {
    @Test
    fun choosingAClubOpensTheMainScreenWithTheSettingsTabs() {
        val main = AppRun.startInClub()

        assertEquals(BottomNavigationBarActivity::class.java, main.javaClass)
        val texts = AppRun.texts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("Northgate Gym", "Schedule", "Team", "Chat", "Profile", "More")))
    }
}
