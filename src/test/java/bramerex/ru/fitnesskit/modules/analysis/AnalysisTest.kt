/*
 * Robolectric tests of the analyses screen opened from the More menu through MoreMenu. It lists
 * the analyses the backend shares with the logged-in client, opens one as a document in a web
 * view, and shows an empty text to a client who has none. The h1000dp qualifier gives every test
 * here a tall screen, and MoreMenu.oneMenu runs before each test.
 */
package bramerex.ru.fitnesskit.modules.analysis

import android.webkit.WebView
import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.analysis.view.AnalysisDescriptionFragment
import bramerex.ru.fitnesskit.modules.online_materials.MoreMenu
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class AnalysisTest {
    @Before
    fun oneMenu() = MoreMenu.oneMenu()


    @Test
    fun theMenuItemListsTheAnalysesSharedWithTheClient() {
        val main = MoreMenu.openFromMore(AppRun.logIn(), "Analyses", 12)

        assertTrue(AppRun.texts(main).containsAll(listOf("Анализы", "Состав тела, 1 марта", "Состав тела, 1 апреля")))
        assertTrue(AppRun.backend.log.any { it.path == "/analysis/get_shared_analysis/" })
    }

    @Test
    fun anAnalysisOpensItsDocument() {
        val main = MoreMenu.openFromMore(AppRun.logIn(), "Analyses", 12)

        MoreMenu.clickRow(main.findViewById(R.id.listView)!!, "Состав тела, 1 апреля")

        assertTrue(AppRun.shownFragment(main) is AnalysisDescriptionFragment)
        assertTrue(AppRun.texts(main).contains("Состав тела, 1 апреля"))
        // The file's URL is appended to a document viewer URL, so a change to either part fails
        // this exact comparison.
        assertEquals("https://docs.google.com/gview?embedded=true&url=https://club.example/files/body_0401.pdf",
            shadowOf(main.findViewById<WebView>(R.id.singleWebView)!!).lastLoadedUrl)
    }

    @Test
    fun aClientWithNoAnalysesSeesTheEmptyText() {
        // A second client phone, for whom the backend holds no shared analyses.
        val main = MoreMenu.openFromMore(AppRun.logIn("79000000002"), "Analyses", 12)

        assertTrue(AppRun.texts(main).contains("Анализов пока нет"))
    }
}
