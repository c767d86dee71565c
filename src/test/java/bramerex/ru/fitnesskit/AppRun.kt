package bramerex.ru.fitnesskit

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import bramerex.ru.fitnesskit.app.TestFitnessKitApp
import bramerex.ru.fitnesskit.app.splash.view.SplashActivity
import bramerex.ru.fitnesskit.network.ServiceFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import stubserver.BackendServer

/** Drives the app as a user does: from the launcher, through the screens it starts. */
object AppRun {
    val backend: BackendServer get() = TestFitnessKitApp.backend

    /** Opens the launcher and follows the screens it starts; returns the first one that stays. */
    fun start(): Activity = follow(Robolectric.buildActivity(SplashActivity::class.java).setup().get())

    /** The first start: chooses the club at [index] of the club list; returns the main screen. */
    fun startInClub(index: Int = 0): Activity {
        val select = start()
        val list = select.findViewById<RecyclerView>(R.id.clubList)!!
        list.measure(0, 0)
        list.layout(0, 0, 480, 1600)
        list.getChildAt(index).performClick()
        select.findViewById<View>(R.id.clubSelectButton)!!.performClick()
        return follow(select)
    }

    /**
     * Logs in as the club's client [phone] through the Profile tab's SMS login, typing the code that
     * the SMS service sent; returns the main screen.
     */
    fun logIn(phone: String = "79000000001"): Activity {
        val main = startInClub()
        click(main, "Profile")
        main.findViewById<EditText>(R.id.phoneEditText)!!.setText(phone)
        main.findViewById<CheckBox>(R.id.agreeCheckBox)!!.isChecked = true
        main.findViewById<View>(R.id.submitButton)!!.performClick()
        idle()
        val code = backend.find("sms_codes", "phone", phone).get("code").asString
        main.findViewById<EditText>(R.id.codeET)!!.setText(code)
        main.findViewById<View>(R.id.submitButton)!!.performClick()
        idle()
        return main
    }

    /** Builds each activity that [from] started, in turn, and returns the last one. */
    fun follow(from: Activity): Activity {
        var current = from
        while (true) {
            idle()
            val next: Intent = shadowOf(current).nextStartedActivity ?: return current
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            current = Robolectric.buildActivity(type, next).setup().get()
        }
    }

    /**
     * Lets pending work run: the calls the app queued on the HTTP client's own threads (the push
     * token upload) finish first, so their replies reach the main thread at a fixed point of each test.
     */
    fun idle() {
        val retrofit = ServiceFactory::class.java.getDeclaredField("retrofit").apply { isAccessible = true }.get(null) as Retrofit?
        val calls = (retrofit?.callFactory() as OkHttpClient?)?.dispatcher
        while (calls != null && calls.runningCallsCount() > 0) Thread.sleep(1)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
    }

    /** The fragment shown in the activity's content frame, after pending work has run. */
    fun shownFragment(activity: Activity): Fragment? {
        idle()
        return (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.content_frame)
    }

    /** The texts a user sees under [root], in layout order. */
    fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** Clicks the view a user sees showing [text] (or its nearest clickable parent). */
    fun click(activity: Activity, text: String) {
        idle()
        clickIn(activity.window.decorView, text)
    }

    /** Clicks the view showing [text] under [root]: its nearest clickable parent, or the list row holding it. */
    fun clickIn(root: View, text: String) {
        var view: View? = find(root) { it is TextView && it.text.toString() == text }
            ?: throw AssertionError("no \"$text\" in " + texts(root))
        while (view != null && !view.isClickable) {
            val parent = view.parent
            if (parent is AdapterView<*>) {
                parent.performItemClick(view, parent.getPositionForView(view), 0)
                return idle()
            }
            view = parent as? View
        }
        view!!.performClick()
        idle()
    }

    /** A user's tap at the middle of [view]: the touch goes to the view on top at that point. */
    fun tap(activity: Activity, view: View) {
        idle()
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        idle()
    }

    /** Clicks what shows [text]; a row of a ListView as the list clicks it (with the row's id). */
    fun clickRow(activity: Activity, text: String) {
        idle()
        var view = find(activity.window.decorView) { it is TextView && it.text.toString() == text }
            ?: throw AssertionError("no \"$text\" in " + texts(activity))
        while (view!!.parent !is AdapterView<*> && view.parent is View) view = view.parent as View
        val list = view.parent as? AdapterView<*>
        if (list == null) click(activity, text)
        else list.getPositionForView(view).let { list.performItemClick(view, it, list.getItemIdAtPosition(it)) }
        idle()
    }

    /** The dialog or pull-up shown last, after pending work has run. */
    fun dialog(): Dialog {
        idle()
        return ShadowDialog.getLatestDialog()!!
    }

    /** What the dialog or pull-up on top shows, or nothing. */
    fun dialogTexts(): List<String> {
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        return if (dialog != null && dialog.isShowing) texts(dialog.window!!.decorView) else listOf()
    }

    /** Clicks what shows [text] in the dialog or pull-up on top. */
    fun clickInDialog(text: String) = clickIn(dialog().window!!.decorView, text)

    /** The first visible view under [root] that matches. */
    fun find(root: View, match: (View) -> Boolean): View? {
        if (root.visibility != View.VISIBLE) return null
        if (match(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), match)?.let { return it }
        return null
    }

    fun texts(activity: Activity): List<String> {
        idle()
        return texts(activity.window.decorView)
    }

    /** The lifecycle driver of [activity], to take it to the background and back. */
    fun controller(activity: Activity): ActivityController<*> =
        ShadowActivity::class.java.getDeclaredField("controller").apply { isAccessible = true }.get(shadowOf(activity)) as ActivityController<*>

    /**
     * The system lets [activity] go in the background and later builds it again from its saved
     * state, screens included (retained fragments do not survive that); returns the new one.
     */
    fun restore(activity: Activity): Activity {
        val state = Bundle()
        controller(activity).pause().stop().saveInstanceState(state).destroy()
        val again = Robolectric.buildActivity(activity.javaClass, activity.intent).setup(state).get()
        idle()
        return again
    }
}
