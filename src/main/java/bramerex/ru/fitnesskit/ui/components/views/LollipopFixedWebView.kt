package bramerex.ru.fitnesskit.ui.components.views

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebView

/**
 * WebView that can be inflated on Android 5.0–5.1 with AppCompat: there the WebView crashes on
 * the AppCompat-patched context (Resources$NotFoundException), so it gets a plain configuration
 * context instead.
 */
class LollipopFixedWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(fixedContext(context), attrs, defStyleAttr) {

    private companion object {
        /**
         * Lives in the companion because it runs before the superclass constructor, where instance
         * members cannot be used.
         */
        fun fixedContext(context: Context): Context =
            if (Build.VERSION.SDK_INT in Build.VERSION_CODES.LOLLIPOP..Build.VERSION_CODES.LOLLIPOP_MR1) {
                // An empty Configuration changes no setting. Only the new context object matters
                // here.
                context.createConfigurationContext(Configuration())
            } else {
                context
            }
    }
}
