package bramerex.ru.fitnesskit

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import bramerex.ru.fitnesskit.app.TestFitnessKitApp
import bramerex.ru.fitnesskit.app.splash.view.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.BackendServer

/** Drives the app as a user does: from the launcher, through the screens it starts. */
object AppRun {
    val backend: BackendServer get() = TestFitnessKitApp.backend

    /** Opens the launcher and follows the screens it starts; returns the first one that stays. */
    fun start(): Activity = follow(Robolectric.buildActivity(SplashActivity::class.java).setup().get())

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

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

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

    fun texts(activity: Activity): List<String> {
        idle()
        return texts(activity.window.decorView)
    }
}
