/*
 * Robolectric tests for the OAuth login flow. The Profile tab opens a web view on the club's
 * sign-in page. signIn posts that page's form straight to the backend and reads the redirect it
 * answers with. redirect feeds that address to the web view's client, which must take it over. A
 * good code leads through the data form and welcome to the account. A forged code leaves the user
 * logged out and shows the common error.
 */
package bramerex.ru.fitnesskit.modules.profile.oauth

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.LoginFlow
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.modules.profile.account.view.AccountFragment
import bramerex.ru.fitnesskit.modules.profile.inputdata.view.UserInputDataFragment2
import bramerex.ru.fitnesskit.modules.profile.login2.LoginRun
import bramerex.ru.fitnesskit.modules.profile.oauth.view.OAuthLoginFragment
import bramerex.ru.fitnesskit.modules.profile.welcome.view.WelcomeFragment
import bramerex.ru.fitnesskit.user.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/**
 * With the OAuth flow the Profile tab opens the club's sign-in page, which hands back a code; the
 * data form and the welcome lead on to the profile.
 */
@RunWith(RobolectricTestRunner::class)
class OAuthLoginTest {
    private val flow = Settings.LOGIN_FLOW

    @Before fun oauth() { Settings.LOGIN_FLOW = LoginFlow.OAUTH }

    @After fun restore() { Settings.LOGIN_FLOW = flow }

    @Test
    fun signingInOnTheClubPageLogsTheClientInAndTheWelcomeOpensTheProfile() {
        val main = AppRun.startInClub()
        AppRun.click(main, "Profile")
        val page = main.findViewById<WebView>(R.id.singleWebView)!!
        assertEquals(OAuthLoginFragment::class.java, AppRun.shownFragment(main)?.javaClass)

        // The page's last loaded URL carries the club_id; signing in as 79000000001 yields the
        // redirect with a real authorization code.
        redirect(page, signIn(shadowOf(page).lastLoadedUrl, "79000000001"))

        assertEquals(UserInputDataFragment2::class.java, AppRun.shownFragment(main)?.javaClass)
        assertTrue(User.instance.authenticated)
        assertEquals("Anna", User.instance.name)

        LoginRun.clickToolbarAction(main)
        assertEquals(WelcomeFragment::class.java, AppRun.shownFragment(main)?.javaClass)
        AppRun.click(main, "Продолжить")
        assertEquals(AccountFragment::class.java, AppRun.shownFragment(main)?.javaClass)
    }

    @Test
    fun aRejectedCodeLeavesTheUserLoggedOutAndSaysSo() {
        val main = AppRun.startInClub()
        AppRun.click(main, "Profile")
        // Skips the sign-in page and hands the app a redirect whose code the backend never issued.
        redirect(main.findViewById(R.id.singleWebView)!!, Uri.parse(AppRun.backend.url() + "oauth/done/?authorization_code=forged"))

        // dialogMessage may be null; Kotlin's toString on a null String? gives "null", so the
        // check fails rather than throwing.
        assertTrue(LoginRun.dialogMessage().toString().startsWith(Settings.COMMON_ERROR_MESSAGE))
        assertFalse(User.instance.authenticated)
    }

    /** Submits the sign-in page's form as the browser would; returns where it redirects. */
    private fun signIn(pageUrl: String, phone: String): Uri {
        val clubId = Uri.parse(pageUrl).getQueryParameter("club_id")
        // An absolute path resolved against the page URL keeps the page's scheme, host and port.
        val post = URL(URL(pageUrl), "/oauth/authorize/").openConnection() as HttpURLConnection
        // With redirects off the connection returns the 302 itself, so its Location header can be
        // read.
        post.instanceFollowRedirects = false
        post.requestMethod = "POST"
        post.doOutput = true
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        post.outputStream.use { it.write("club_id=$clubId&phone=$phone".toByteArray()) }
        assertEquals(302, post.responseCode)
        // The Location header is resolved against the page URL, so a relative one becomes a full
        // address.
        return Uri.parse(URL(URL(pageUrl), post.getHeaderField("Location")).toString())
    }

    /** The web view meets a redirect: its client decides whether the app takes it over. */
    private fun redirect(page: WebView, to: Uri) {
        val request = object : WebResourceRequest {
            override fun getUrl() = to
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // A true result means the app intercepts the address instead of letting the web view load
        // it; idling then lets the resulting login steps run.
        assertTrue(shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, request))
        AppRun.idle()
    }
}
