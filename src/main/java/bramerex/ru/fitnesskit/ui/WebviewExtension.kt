package bramerex.ru.fitnesskit.ui

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * The web view whose video is shown full screen (see configureFullscreenMode), with the custom
 * view and the callback that ends full screen; all null when nothing is full screen.
 */
object WebviewExtension {
    /**
     * Held for the whole process, not per screen, so only one full-screen video can be tracked at
     * a time.
     */
    var webView: WebView? = null
    var fullscreenView: View? = null
    var customViewCallback: WebChromeClient.CustomViewCallback? = null
}
