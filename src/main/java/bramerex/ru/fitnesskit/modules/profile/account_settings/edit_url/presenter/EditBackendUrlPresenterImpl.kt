/*
 * Saves a new backend URL into private shared preferences, clears the current user and then ends
 * the app process.
 */
package bramerex.ru.fitnesskit.modules.profile.account_settings.edit_url.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.app.splash.view.SplashActivity
import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.modules.profile.account_settings.edit_url.view.EditBackendUrlView
import bramerex.ru.fitnesskit.user.User

class EditBackendUrlPresenterImpl(
    view: EditBackendUrlView
): BasePresenter2<EditBackendUrlView>(view), EditBackendUrlPresenter {

    private val changedBackendUrl = "changed_backend_url"
    private val debugBackendUrl = "debug_backend_url"

    override fun changeUrl(text: String) {
        val url = text.replace(" ", "")
        val prefs = FitnessKitApp.appContext.getSharedPreferences(debugBackendUrl, Context.MODE_PRIVATE)
        // commit() writes synchronously, so the value is on disk before the process is ended
        // below. An asynchronous apply() might not finish in time.
        prefs.edit().putString(changedBackendUrl, url).commit()
        User.getInstance().clear()
        activityFinish()
    }

    private fun activityFinish() {
        // Ends the whole process with status 0 rather than only closing the screen.
        Runtime.getRuntime().exit(0)
    }

    private fun triggerRebirth() {
        val context: Context = FitnessKitApp.appContext
        val intent = Intent(context, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        if (context is Activity) {
            (context as Activity?)!!.finish()
        }
        Runtime.getRuntime().exit(0)
    }


}
