package bramerex.ru.fitnesskit.modules.selectclub

import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.app.menu.view.BottomNavigationBarActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SelectClubTest {
    @Test
    fun theClubChosenAtTheFirstStartIsTheMainScreensClub() {
        // Club 1 is chosen at the first start.
        val main = AppRun.startInClub(1)

        assertEquals(BottomNavigationBarActivity::class.java, main.javaClass)
        val texts = AppRun.texts(main)
        assertTrue(texts.toString(), texts.contains("Southside Gym"))
        // The other club must be absent, so the screen shows the choice and not a list of both.
        assertFalse(texts.toString(), texts.contains("Northgate Gym"))
    }
}
