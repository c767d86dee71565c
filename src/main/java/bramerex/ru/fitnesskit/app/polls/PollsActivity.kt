/*
 * Displays a poll page in a WebView and closes itself once navigation reaches a URL containing
 * "success". The page address comes from the launching Intent's "url_link" extra. JavaScript is
 * enabled for the page, and every other link is loaded inside the same WebView instead of being
 * handed elsewhere.
 */
package bramerex.ru.fitnesskit.app.polls

import android.app.Activity
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import bramerex.ru.fitnesskit.R

class PollsActivity : Activity() {
    private lateinit var pollWebView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.polls_activity)

        pollWebView = findViewById(R.id.poll_web_view)
        pollWebView.settings.javaScriptEnabled = true
        pollWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Both branches return true, which keeps every navigation in this activity. The
                // check runs on the whole URL string, so "success" anywhere in it ends the screen.
                if (request?.url.toString().contains("success")) {
                    finish()
                } else {
                    view?.loadUrl(request?.url.toString())
                }
                return true
            }
        }

        pollWebView.webChromeClient = WebChromeClient()

        pollWebView.loadUrl(getUrl())
    }

    private fun getUrl(): String {
        // A missing extra or extras bundle falls back to an empty string, so loadUrl always gets a
        // non-null value.
        return intent.extras?.getString("url_link") ?: ""
    }
}
