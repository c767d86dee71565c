package bramerex.ru.fitnesskit.modules.profile

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.fitnesskit.app.dagger.Settings
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The profile area's steps, on top of [AppRun]. */
object ProfileRun {
    const val PHONE = "79000000001"

    /**
     * Logs in and opens the Profile tab in the Surgut design (AccountFragment2). Its presenter shows
     * placeholder rows right after it asks for the account, as a device does before the reply comes;
     * so that the reply lands after them here too, "new thread" work waits for the main looper.
     */
    fun openSurgutProfile(): Activity {
        val main = AppRun.logIn(PHONE)
        Settings.DESIGN = TypeDesign.SURGUT
        val looper = Handler(Looper.getMainLooper())
        RxJavaPlugins.setNewThreadSchedulerHandler { Schedulers.from { looper.post(it) } }
        AppRun.click(main, "Profile")
        return main
    }

    /** Undoes [openSurgutProfile]'s settings. */
    fun restore() {
        Settings.DESIGN = TypeDesign.OLD
        RxJavaPlugins.setNewThreadSchedulerHandler { Schedulers.trampoline() }
    }

    /** The client's record in the backend stand-in. */
    fun client() = AppRun.backend.find("clients", "phone", PHONE)!!

    /** Lays each list out tall enough to hold all its rows, then gives the texts a user sees. */
    fun rows(activity: Activity): List<String> {
        layOut(activity.window.decorView)
        return AppRun.texts(activity.window.decorView)
    }

    /** Clicks the row showing [text], in lists laid out as in [rows]. */
    fun clickRow(activity: Activity, text: String) {
        layOut(activity.window.decorView)
        var view: View? = AppRun.find(activity.window.decorView) { it is TextView && it.text.toString() == text }
            ?: throw AssertionError("no \"$text\" in " + AppRun.texts(activity.window.decorView))
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        AppRun.idle()
    }

    /** Clicks the toolbar icon drawn from [drawable]. */
    fun clickIcon(activity: Activity, drawable: Int) {
        AppRun.idle()
        AppRun.find(activity.window.decorView) { it is ImageView && it.drawable != null && shadowOf(it.drawable).createdFromResId == drawable }!!
            .performClick()
        AppRun.idle()
    }

    /** The dialog or pull-up shown last. */
    fun dialog(): Dialog {
        AppRun.idle()
        return ShadowDialog.getLatestDialog()
    }

    /** Answers the last alert with its positive or negative button. */
    fun answer(positive: Boolean) {
        (dialog() as AlertDialog).getButton(if (positive) DialogInterface.BUTTON_POSITIVE else DialogInterface.BUTTON_NEGATIVE).performClick()
        AppRun.idle()
    }

    private fun layOut(root: View) {
        AppRun.idle()
        layOutLists(root)
    }

    private fun layOutLists(v: View) {
        if (v is RecyclerView) {
            v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            v.layout(0, 0, 480, 20000)
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) layOutLists(v.getChildAt(i))
    }
}
