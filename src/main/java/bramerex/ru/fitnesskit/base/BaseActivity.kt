/*
 * Common base for activities. While started, it records itself as the app-wide current activity.
 * It serves a Res wrapper in place of the platform resources. Back first closes a webview's
 * full-screen custom view, if one is showing.
 */
package bramerex.ru.fitnesskit.base

import android.content.res.Resources
import androidx.appcompat.app.AppCompatActivity
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.ui.WebviewExtension

open class BaseActivity : AppCompatActivity() {
    private var res: Res? = null

    override fun onStart() {
        super.onStart()
        FitnessKitApp.currentActivity = this
    }

    override fun onStop() {
        super.onStop()
        // Clears the shared reference only if it still points here, since another activity may
        // already have set itself in its own onStart.
        if (this == FitnessKitApp.currentActivity) {
            FitnessKitApp.currentActivity = null
        }
    }

    override fun getResources(): Resources {
        if (res == null) {
            res = Res(super.getResources())
        }
        return res!!
    }

    override fun onBackPressed() {
        if (WebviewExtension.customViewCallback != null) {
            WebviewExtension.customViewCallback?.onCustomViewHidden()
        } else {
            super.onBackPressed()
        }
    }
}
