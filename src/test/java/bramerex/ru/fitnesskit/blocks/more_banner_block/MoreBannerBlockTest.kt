/*
 * Robolectric tests of the main screen's banner. Tapping it starts an activity whose data is the
 * club's banner link, or a fixed default link when the backend has no banner. NewsRun.restore
 * undoes the NewsRun changes after each test.
 */
package bramerex.ru.fitnesskit.blocks.more_banner_block

import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.news_new.NewsRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MoreBannerBlockTest {
    @After
    fun restore() = NewsRun.restore()

    @Test
    fun theClubsBannerOpensItsLink() {
        val main = NewsRun.openMainScreen(repliesAfterViews = true)

        main.findViewById<android.view.View>(R.id.banner)!!.performClick()

        assertEquals("https://club.example/summer", shadowOf(main).nextStartedActivity.dataString)
    }

    @Test
    fun aClubWithoutBannerKeepsTheDefaultLink() {
        // Removes the first banner from the home data before the screen loads, so the tap must
        // fall back to the default link.
        AppRun.backend.state.getAsJsonObject("home").getAsJsonArray("banners").remove(0)
        val main = NewsRun.openMainScreen(repliesAfterViews = true)

        main.findViewById<android.view.View>(R.id.banner)!!.performClick()

        assertEquals("https://help.support-portal.example/knowledge/guide/", shadowOf(main).nextStartedActivity.dataString)
    }
}
