package bramerex.ru.fitnesskit.modules.profile

import android.app.Activity
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.fitnesskit.app.dagger.Settings
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.robolectric.Shadows.shadowOf

/** The profile area's steps, on top of [AppRun]. */
object ProfileRun {
    /**
     * The client is found in the backend by this phone, both at login and in client().
     */
    const val PHONE = "79000000001"

    /**
     * Logs in and opens the Profile tab in the Surgut design (AccountFragment2). Its presenter shows
     * placeholder rows right after it asks for the account, as a device does before the reply comes;
     * so that the reply lands after them here too, "new thread" work waits for the main looper.
     */
    fun openSurgutProfile(): Activity {
        val main = AppRun.logIn(PHONE)
        // Set after logIn and before the Profile click, so the tab is built in the Surgut design.
        Settings.DESIGN = TypeDesign.SURGUT
        val looper = Handler(Looper.getMainLooper())
        // Every Schedulers.newThread() task is posted to the main looper, so the account reply
        // runs only when the looper is idled, after the placeholder rows. restore() does not undo
        // this handler.
        RxJavaPlugins.setNewThreadSchedulerHandler { Schedulers.from { looper.post(it) } }
        AppRun.click(main, "Profile")
        return main
    }

    /** Undoes [openSurgutProfile]'s settings. */
    fun restore() {
        // The tests call this in @After, so the next test starts in the old design.
        Settings.DESIGN = TypeDesign.OLD
    }

    /** The client's record in the backend stand-in. */
    fun client() = AppRun.backend.find("clients", "phone", PHONE)!!

    /** Clicks the toolbar icon drawn from [drawable]. */
    fun clickIcon(activity: Activity, drawable: Int) {
        // Idles first so the toolbar icons are laid out before the search.
        AppRun.idle()
        // createdFromResId is the resource the drawable was inflated from. The !! fails the test
        // when no icon was drawn from it.
        AppRun.find(activity.window.decorView) { it is ImageView && it.drawable != null && shadowOf(it.drawable).createdFromResId == drawable }!!
            .performClick()
        AppRun.idle()
    }

    /** Answers the last alert with its positive or negative button. */
    fun answer(positive: Boolean) {
        (AppRun.dialog() as AlertDialog).getButton(if (positive) DialogInterface.BUTTON_POSITIVE else DialogInterface.BUTTON_NEGATIVE).performClick()
        // Lets the work started by the button run before the caller checks anything.
        AppRun.idle()
    }
}
