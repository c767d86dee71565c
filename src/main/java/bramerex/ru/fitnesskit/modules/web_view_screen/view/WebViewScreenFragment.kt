/*
 * Shows a web page or document in a WebView, with the title and link taken from fragment arguments
 * set by newInstance. initViewsKotlin sets up cookies and the WebView, then either loads the link
 * through loadFile on first creation or restores the saved WebView state. Links to pdf, doc or
 * docx files are wrapped in the Google Docs viewer, and every finished page is checked and
 * reloaded while its HTML stays too short. For PDF links a share button downloads the file with
 * DownloadManager, and a broadcast receiver opens a share chooser when a download completes; the
 * receiver is released when the view is destroyed or before a new one is registered.
 */
package bramerex.ru.fitnesskit.modules.web_view_screen.view

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView

import androidx.core.content.FileProvider

import java.io.File

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.network.interceptors.CookieManager
import bramerex.ru.fitnesskit.ui.configureFullscreenMode

/**
 * Declared open with a protected loadUrl, so subclasses can reuse the configured WebView and its
 * token handling; T is only passed on to BaseFragment.
 */
open class WebViewScreenFragment<T : Any> : BaseFragment<T>(), WebViewScreenView {

    companion object {

        const val SCREEN_TITLE = "SCREEN_TITLE"
        const val WEB_VIEW_LINK = "WEB_VIEW_LINK"

        /**
         * Both values go into arguments and are read back by getTitle and getUrl, which fall back
         * to an empty string when a key is missing.
         */
        fun newInstance(title: String, webViewLink: String): WebViewScreenFragment<Unit> {
            val fragment = WebViewScreenFragment<Unit>()

            val bundle = Bundle()
            bundle.putString(SCREEN_TITLE, title)
            bundle.putString(WEB_VIEW_LINK, webViewLink)

            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * File extensions whose links are opened through the Google Docs viewer instead of being
     * loaded directly.
     */
    enum class GoogleDocsExtension(val value: String) {
        PDF(".pdf"),
        DOC(".doc"),
        DOCX(".docx");

        companion object {
            const val GOOGLE_DOCS_VIEWER_URL: String = "https://docs.google.com/gview?embedded=true&url="

            fun isGoogleDocsSupportedFile(url: String): Boolean {
                var isMatch: Boolean = false
                GoogleDocsExtension.values().find { extension ->
                    val isSuccessMatch = checkExtension(url, extension.value)
                    if (isSuccessMatch) {
                        isMatch = true
                    }
                    isSuccessMatch
                }
                return isMatch
            }

            fun isPdfFile(url: String): Boolean {
                var isMatch: Boolean = false
                if (checkExtension(url, GoogleDocsExtension.PDF.value)) {
                    isMatch = true
                }
                return isMatch
            }

            private fun checkExtension(url: String, extension: String): Boolean {
                // The match is case-sensitive, so ".PDF" does not count; the extension must end
                // the URL or be followed by "/", "/?" or "?". For example "a.pdf/?x=1" matches
                // through the "/?" form.
                return url.endsWith(extension) || url.endsWith("$extension/") || url.contains("$extension/?") || url.contains("$extension?")
            }
        }
    }

    /**
     * The receiver and the context it was registered on are kept together so it is unregistered
     * from that same context.
     */
    private var downloadReceiver: BroadcastReceiver? = null
    private var receiverHost: Context? = null

    override fun requestData() {}

    override fun onDestroyView() {
        releaseDownloadReceiver()
        super.onDestroyView()
    }

    /**
     * Both fields are cleared, so a second call does nothing.
     */
    private fun releaseDownloadReceiver() {
        downloadReceiver?.let { receiverHost?.unregisterReceiver(it) }
        downloadReceiver = null
        receiverHost = null
    }

    override fun getLayoutResource() = R.layout.web_view_screen_fragment

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the WebView back/forward state, which initViewsKotlin restores when
        // savedInstanceState is not null.
        requireView().findViewById<WebView>(R.id.singleWebView)?.saveState(outState)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        // Runs first so the token cookie is in the WebView cookie store before any request; it
        // calls requireView, so the view must already exist.
        initCookies()
        val screenTitle = arguments?.getString(SCREEN_TITLE) ?: ""
        // A title containing "report" in any letter case is replaced with a fixed toolbar title.
        if (screenTitle.contains("report", true)) {
            setToolbarTitle("Отчет о реализации")
        } else {
            setToolbarTitle(arguments?.getString(SCREEN_TITLE) ?: "")
        }
        requireView().findViewById<WebView>(R.id.singleWebView)!!.configureFullscreenMode()
        requireView().findViewById<WebView>(R.id.singleWebView)!!.settings.javaScriptEnabled = true
        requireView().findViewById<WebView>(R.id.singleWebView)!!.settings.javaScriptCanOpenWindowsAutomatically = true
        requireView().findViewById<WebView>(R.id.singleWebView)!!.settings.loadWithOverviewMode = true
        requireView().findViewById<WebView>(R.id.singleWebView)!!.settings.useWideViewPort = true

        requireView().findViewById<WebView>(R.id.singleWebView)!!.settings.builtInZoomControls = true

        // Cache and history are cleared and the link loaded only on first creation; after
        // recreation the saved WebView state is used instead.
        if (savedInstanceState == null) {
            requireView().findViewById<WebView>(R.id.singleWebView)!!.clearCache(true)
            requireView().findViewById<WebView>(R.id.singleWebView)!!.clearHistory()
            val urlForLoading = arguments?.getString(WEB_VIEW_LINK) ?: ""
            loadFile(urlForLoading)
        } else {
            requireView().findViewById<WebView>(R.id.singleWebView)?.restoreState(savedInstanceState)
        }

        // Decided from the original link, not the viewer URL, so only PDF links get a share
        // button.
        if (GoogleDocsExtension.isPdfFile(getUrl())) {
            val shareButton = ImageView(context)
            shareButton.setImageResource(R.drawable.ic_share)
            shareButton.setOnClickListener { sharePdf() }
            addViewToToolbar(shareButton)
        }
    }

    /**
     * Returns the stored token only when the link contains BACKEND_URL; for any other link, or
     * without a context, the result is empty, which makes every caller skip or send an empty
     * token.
     */
    private fun getTokenCookie(): String {
        val url = getUrl()
        return if (url.contains(Settings.BACKEND_URL)) {
            context?.let { context ->
                CookieManager(context).loadToken() ?: ""
            } ?: ""
        } else {
            ""
        }
    }

    @Suppress("InconsistentIndentation")
    protected fun loadUrl(url: String) {
        // With a token the request carries it as a Cookie header; without one the URL is loaded
        // with no extra headers.
        if (getTokenCookie().isNotBlank()) {
                requireView().findViewById<WebView>(R.id.singleWebView)?.loadUrl(
                    url, mapOf(Pair("Cookie", getTokenCookie()))
                )
        } else {
                requireView().findViewById<WebView>(R.id.singleWebView)?.loadUrl(url)
        }
    }

    @Suppress("DEPRECATION")
    private fun initCookies() {
        android.webkit.CookieManager.getInstance().setAcceptCookie(true)
        // Third-party cookies are accepted for this WebView only.
        android.webkit.CookieManager.getInstance().setAcceptThirdPartyCookies(requireView().findViewById(R.id.singleWebView), true)
        // The token cookie is scoped to BACKEND_URL, and flush writes the store to persistent
        // storage.
        android.webkit.CookieManager.getInstance().setCookie(Settings.BACKEND_URL, getTokenCookie())
        android.webkit.CookieManager.getInstance().flush()
    }

    private fun sharePdf() {
        // The cached file is named after the screen title, so an earlier download with the same
        // title is shared without downloading again.
        val fileName = getTitle() + ".pdf"
        val file = File(context?.getExternalFilesDir("pdfs"), fileName)
        file.setReadable(true)
        if (file.exists()) {
            openShareIntent(file)
        } else {
            downloadPdf()
        }
    }

    private fun downloadPdf() {
        val fileName = getTitle() + ".pdf"
        // The download is enqueued only for PDF links, but the receiver below is registered
        // whether or not enqueue ran or succeeded.
        if (GoogleDocsExtension.isPdfFile(getUrl())) {
            try {
                val request = DownloadManager.Request(Uri.parse(getUrl()))
                request.setDestinationInExternalFilesDir(context, "pdfs", fileName)
                // The token header is empty when the link is not on the backend.
                request.addRequestHeader("cookie", getTokenCookie())
                request.setMimeType(".pdf")
                val downloadManager = context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                downloadManager.enqueue(request)
                showProgressBar()
            } catch (e: Exception) {
                e.printStackTrace()
                showCommonErrorMessage()
            }
        }
        releaseDownloadReceiver()
        // Reacts to any ACTION_DOWNLOAD_COMPLETE broadcast without comparing download ids; it
        // releases itself first, so only the first completion opens the share sheet.
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                releaseDownloadReceiver()
                val file = File(context?.getExternalFilesDir("pdfs"), fileName)
                file.setReadable(true)
                openShareIntent(file)
            }
        }
        // Registered on the activity, which is kept as receiverHost so releaseDownloadReceiver
        // unregisters it there.
        activity?.let { host ->
            host.registerReceiver(receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
            downloadReceiver = receiver
            receiverHost = host
        }
    }

    private fun openShareIntent(file: File) {
        // Hides the progress bar that downloadPdf showed, on both the success and error paths.
        hideProgressBar()
        if (file.exists()) {
            // FileProvider throws unless a provider with this packageName.fileprovider authority
            // is declared for the app.
            val uri = FileProvider.getUriForFile(
                FitnessKitApp.appContext,
                "${FitnessKitApp.appContext.packageName}.fileprovider", file
            )
            FitnessKitApp.appContext.grantUriPermission(
                FitnessKitApp.appContext.packageName,
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
            val share = Intent()
            share.action = Intent.ACTION_SEND
            // Lets the app receiving the share read the content URI.
            share.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            share.type = "application/pdf"
            share.putExtra(Intent.EXTRA_STREAM, uri)
            // If there is no current activity, nothing is shown.
            FitnessKitApp.currentActivity?.startActivity(Intent.createChooser(share, ""))
        } else {
            showCommonErrorMessage()
        }
    }

    private fun getTitle() = arguments?.getString(SCREEN_TITLE) ?: ""

    private fun getUrl() = arguments?.getString(WEB_VIEW_LINK) ?: ""

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadFile(path: String?) {
        // A null or empty link returns here with no error label and no load.
        if (path.isNullOrEmpty()) {
            return
        }
        path?.let { url ->
            var runCount = 20
            removeErrorLabel()
            val loadUrl = if (GoogleDocsExtension.isGoogleDocsSupportedFile(url)) {
                val encodedUrl = url.replace("&", "%26")
                val parameterSeparatorSymbol = if (encodedUrl.contains("?")) "%26" else "?"
                // The session token is appended as a query parameter of the viewed file
                val token = getTokenCookie().replace("; Path=/", "").replace("; SameSite=None; Secure", "")
                (GoogleDocsExtension.GOOGLE_DOCS_VIEWER_URL + if (token.isNotBlank()) {
                    "$encodedUrl$parameterSeparatorSymbol$token"
                } else {
                    encodedUrl
                })
            } else {
                url
            }
            showProgressBar()
            val webViewClient: WebViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    // The white background is injected only for links that are not PDF files.
                    if (!GoogleDocsExtension.isPdfFile(path) && view != null) {
                        view.loadUrl("javascript:(function(){document.body.style.background = '#FFFFFF';})()")
                    }
                    super.onPageFinished(view, url)
                    hideProgressBar()
                    requireView().findViewById<WebView>(R.id.singleWebView)
                        ?.evaluateJavascript("(function() { return ('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>'); })();")
                    { html ->
                        Log.d("HTML", html)

                        // Reload while the page content is too short, at most runCount times
                        if (html.length < 100 && runCount > 0) {
                            // Each short result reloads and takes one from runCount; after 20
                            // reloads runCount is 0, and the next finished page shows the error
                            // label instead of reloading.
                            showProgressBar()
                            runCount -= 1
                            // Reloads the URL the page finished with through the WebView directly,
                            // so no Cookie header is added here; only the cookie store applies.
                            requireView().findViewById<WebView>(R.id.singleWebView)?.loadUrl(url ?: "")
                            Log.e("HTML", "Less than 100 symbols. Retry...")
                        } else if (runCount == 0) {
                            val errorText = getString(R.string.web_view_error_try_later)
                            addErrorLabel(errorText)
                        } else {
                            hideProgressBar()
                        }
                    }
                }

                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    super.onReceivedError(view, request, error)
                    // WebResourceError.getDescription needs API 23, so older versions log a fixed
                    // message.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        Log.e("WebViewScreenFragment", "${error?.description}")
                    } else {
                        Log.e("WebViewScreenFragment", "Received error during loading info")
                    }
                }

                @TargetApi(Build.VERSION_CODES.N)
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    request?.url?.toString()?.let {
                        openUrlInternal(it, "")
                    }
                    return true
                }

                @Suppress("DEPRECATION")
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N && url != null) {
                        openUrlInternal(url, "")
                    }
                    return true
                }

            }
            requireView().findViewById<WebView>(R.id.singleWebView)?.webViewClient = webViewClient
            // Goes through loadUrl so the backend token header is attached when one is available.
            loadUrl(loadUrl)
        } ?: run {
            val errorText = getString(R.string.web_view_error_try_later)
            addErrorLabel(errorText)
        }
    }
}
