/*
 * Runs the app as the admin app and checks the client search opened from the chat list. Before
 * each test the More menu is reduced with MoreMenu.oneMenu and IS_CLIENT_APPLICATION is cleared;
 * the flag is set back after. openSearch logs in, opens Chat and presses the plus icon. type fills
 * the search field and idles, so the query's effects arrive before the assertions.
 */
package bramerex.ru.fitnesskit.modules.search_client

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.modules.search_client.view.SearchClientFragment
import bramerex.ru.fitnesskit.modules.online_materials.MoreMenu
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The admin app: the chat list's "+" opens the client search. */
@RunWith(RobolectricTestRunner::class)
class SearchClientTest {
    @Before
    fun adminApp() {
        MoreMenu.oneMenu()
        Settings.IS_CLIENT_APPLICATION = false
    }

    @After
    fun restore() {
        Settings.IS_CLIENT_APPLICATION = true
    }

    private fun openSearch(): Activity {
        val main = AppRun.logIn()
        AppRun.click(main, "Chat")
        // The plus button has no text, so it is found as the first ImageView whose drawable
        // Robolectric records as made from R.drawable.plus.
        AppRun.find(main.window.decorView) { it is ImageView && shadowOf(it.drawable).createdFromResId == R.drawable.plus }!!.performClick()
        AppRun.idle()
        return main
    }

    private fun type(main: Activity, text: String) {
        main.findViewById<EditText>(R.id.editText)!!.setText(text)
        AppRun.idle()
    }

    @Test
    fun theAdminFindsAClientByName() {
        val main = openSearch()
        assertTrue(AppRun.shownFragment(main) is SearchClientFragment)

        type(main, "Smirn")

        val texts = AppRun.texts(main)
        // Both the count line and the match, shown surname first, must appear.
        assertTrue(texts.toString(), texts.containsAll(listOf("Найдено: 1", "Smirnova Anna")))
    }

    @Test
    fun fewerThanThreeLettersSendNoSearch() {
        val main = openSearch()

        type(main, "Sm")

        // Two letters must not reach the get_clients endpoint at all.
        assertTrue(AppRun.backend.log.none { it.path == "/search_client/get_clients/" })
    }
}
