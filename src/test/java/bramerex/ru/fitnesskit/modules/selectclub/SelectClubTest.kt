/*
 * Robolectric tests of choosing a club at first start: startInClub(1) must land on
 * BottomNavigationBarActivity showing "Southside Gym" and not "Northgate Gym". After
 * SelectClubActivity2 comes back from saved state, its map tab must still switch to
 * SelectClubMapFragment.
 */
package bramerex.ru.fitnesskit.modules.selectclub

import bramerex.ru.fitnesskit.AppRun
import android.view.View
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.fitnesskit.modules.selectclub.view.SelectClubMapFragment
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
        val main = AppRun.startInClub(1)

        assertEquals(BottomNavigationBarActivity::class.java, main.javaClass)
        val texts = AppRun.texts(main)
        assertTrue(texts.toString(), texts.contains("Southside Gym"))
        assertFalse(texts.toString(), texts.contains("Northgate Gym"))
    }

    @Test
    fun theMapTabStillSwitchesAfterTheScreenComesBackFromItsSavedState() {
        // The cast throws if the restored activity is another class, which fails the test before
        // any click.
        val restored = AppRun.restore(AppRun.start()) as SelectClubActivity2

        restored.findViewById<View>(R.id.tabMap)!!.performClick()

        assertTrue(AppRun.shownFragment(restored) is SelectClubMapFragment)
    }
}
