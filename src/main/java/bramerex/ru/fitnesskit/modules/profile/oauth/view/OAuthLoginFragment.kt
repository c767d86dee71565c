/*
 * Shows the OAuth login page in a web view and watches its navigation for a redirect that carries
 * an authorization_code query parameter. requestData forwards to the presenter, which later calls
 * showForm with the link. showForm installs the WebViewClient before loading the URL, so the first
 * redirect is already caught. A code that is found goes to presenter.login, and that navigation is
 * cancelled.
 */
package bramerex.ru.fitnesskit.modules.profile.oauth.view

import android.net.Uri
import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.profile.oauth.assembler.OAuthLoginAssembler
import bramerex.ru.fitnesskit.modules.profile.oauth.presenter.OAuthLoginPresenter
import bramerex.ru.fitnesskit.modules.web_view_screen.view.WebViewScreenFragment

class OAuthLoginFragment : WebViewScreenFragment<OAuthLoginPresenter>(), OAuthLoginView {

    override fun initPresenter() {
        val assembler = OAuthLoginAssembler()
        assembler.assemble(this)
    }

    override fun showForm(url: String) {
        // Выполняем вход в приложение при переходе на URL вида ...?authorization_code=<code>
        // <code> передаём презентеру для авторизации
        view?.findViewById<WebView>(R.id.singleWebView)?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, urlStr: String?) {
                hideProgressBar()
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Returning true stops the web view from loading the redirect. A URL without the
                // parameter, such as an ordinary page link, returns false and loads normally.
                request?.url?.let { redirectUrl ->
                    val authCode = redirectUrl.getQueryParameter("authorization_code") ?: return false
                    presenter.login(authCode)
                    return true
                }
                return false
            }

            @Suppress("OverridingDeprecatedMember", "DEPRECATION")
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?
            ): Boolean {
                // The string overload acts only below API N, where the request overload is not
                // called, so a code is not passed to login twice.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N && url != null) {
                    val authCode = Uri.parse(url).getQueryParameter("authorization_code") ?: return false
                    presenter.login(authCode)
                    return true
                }
                return false
            }
        }

        loadUrl(url)
    }

    override fun requestData() = presenter.requestData()
}
