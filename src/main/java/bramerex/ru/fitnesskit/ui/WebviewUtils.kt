/*
 * Installs a WebChromeClient that moves a WebView's fullscreen video view into the activity's
 * application_frame and back again. onShowCustomView stores the WebView, the fullscreen view and
 * the callback in WebviewExtension fields, hides the WebView, full_frame and bottomNavigationBar,
 * and unlocks orientation. onHideCustomView reverses these steps, clears the stored fields and
 * sets portrait. The two callbacks must come in pairs, because hiding removes the view that was
 * stored when it was shown.
 */
package bramerex.ru.fitnesskit.ui

import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.content.ContextCompat
import bramerex.ru.fitnesskit.R

fun WebView.configureFullscreenMode() {
    webChromeClient = object : WebChromeClient() {
        override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
            // The view is kept here so that onHideCustomView removes this exact view from the
            // frame later.
            WebviewExtension.webView = this@configureFullscreenMode
            WebviewExtension.fullscreenView = view
            WebviewExtension.customViewCallback = callback
            view?.setBackgroundColor(
                ContextCompat.getColor(
                    context, R.color.black
                )
            )
            view?.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            view?.bringToFront()
            // Safe casts and nullable lookups mean that a non-Activity context or a missing view
            // skips that step instead of throwing.
            val content = (context as? Activity)?.findViewById<View>(
                R.id.application_frame
            )
            visibility = ViewGroup.GONE
            content?.findViewById<View>(R.id.full_frame)?.visibility = ViewGroup.GONE
            content?.findViewById<View>(R.id.bottomNavigationBar)?.visibility = ViewGroup.GONE
            (content as? ViewGroup)?.addView(
                WebviewExtension.fullscreenView
            )
            (context as? Activity)?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }

        override fun onHideCustomView() {
            super.onHideCustomView()
            // The WebView and the hidden frames become visible again before the stored references
            // are cleared.
            visibility = ViewGroup.VISIBLE
            val content = (context as? Activity)?.findViewById<View>(R.id.application_frame)
            (content as? ViewGroup)?.removeView(WebviewExtension.fullscreenView)
            content?.findViewById<View>(R.id.full_frame)?.visibility = ViewGroup.VISIBLE
            content?.findViewById<View>(R.id.bottomNavigationBar)?.visibility = ViewGroup.VISIBLE
            WebviewExtension.webView = null
            WebviewExtension.fullscreenView = null
            WebviewExtension.customViewCallback = null
            (context as? Activity)?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // The poster shown before a video starts is decoded from the app logo resource.
        override fun getDefaultVideoPoster(): Bitmap? {
            return BitmapFactory.decodeResource(
                context?.applicationContext?.resources, R.drawable.fitnesskit_logo
            )
        }
    }
}
