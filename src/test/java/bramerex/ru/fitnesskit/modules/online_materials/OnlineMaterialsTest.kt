/*
 * Opens the Online materials item, added to the More menu as type 19, and follows it down: the
 * club's categories, then a category's materials, then one material that is a file and one that is
 * a page link. A file is shown inside the app in a WebView through the Google Docs viewer. A link
 * is handed to another app with an ACTION_VIEW intent.
 */
package bramerex.ru.fitnesskit.modules.online_materials

import android.content.Intent
import android.webkit.WebView
import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.analysis.view.AnalysisDescriptionFragment
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A tall screen, so the More list shows the added item under the logo. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class OnlineMaterialsTest {
    @Before
    fun oneMenu() = MoreMenu.oneMenu()


    @Test
    fun theMenuItemShowsTheClubsCategories() {
        val main = MoreMenu.openFromMore(AppRun.logIn(), "Online materials", 19)

        val texts = AppRun.texts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("Тренировки дома", "Питание")))
        assertTrue(texts.toString(), "Бассейн" !in texts)
    }

    @Test
    fun aCategoryListsItsMaterialsAndAFileOpensInTheDocumentViewer() {
        val main = MoreMenu.openFromMore(AppRun.logIn(), "Online materials", 19)
        AppRun.click(main, "Тренировки дома")
        assertTrue(AppRun.texts(main).containsAll(listOf("Комплекс на каждый день", "Растяжка после тренировки")))

        AppRun.click(main, "Комплекс на каждый день")

        assertTrue(AppRun.shownFragment(main) is AnalysisDescriptionFragment)
        val web = main.findViewById<WebView>(R.id.singleWebView)!!
        // The file's address is passed whole as the viewer's url parameter, together with
        // embedded=true, rather than being loaded directly.
        assertEquals("https://docs.google.com/gview?embedded=true&url=https://club.example/files/home_workout.pdf",
            shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun aMaterialWithAPageLinkOpensOutsideTheApp() {
        val main = MoreMenu.openFromMore(AppRun.logIn(), "Online materials", 19)
        AppRun.click(main, "Тренировки дома")

        AppRun.click(main, "Растяжка после тренировки")

        // nextStartedActivity is null when nothing was started, so the !! fails the test if the
        // link stayed inside the app.
        val started = shadowOf(main).nextStartedActivity!!
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://club.example/video/stretching", started.dataString)
    }
}
