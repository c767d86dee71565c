package bramerex.ru.fitnesskit.modules.schedule

import android.app.Activity
import android.os.Looper
import androidx.viewpager2.widget.ViewPager2
import bramerex.ru.fitnesskit.AppRun
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.fitnesskit.app.community.CommunitySettings
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.Filter
import com.google.gson.JsonObject
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The schedule area's steps, on top of AppRun. The club's timetable repeats each lesson template
 * on its week day, so a test first makes one template happen every day ([every]) and then looks
 * at tomorrow's page, where the lesson has not finished whatever the day the test runs.
 */
object ScheduleRun {
    /**
     * Phones used to log in and to match records by.
     */
    const val CLIENT = "79000000002"
    const val FAMILY_CLIENT = "79000000001"

    /**
     * A getter, so every call sees the backend's current state object, not one captured earlier.
     */
    val schedule: JsonObject get() = AppRun.backend.state.getAsJsonObject("schedule")

    /** The lesson templates [ids] take place every day of the week (and are the only ones). */
    fun every(vararg ids: String) {
        // The templates are picked out before the array is emptied, since they come from it. An
        // unknown id makes first() throw.
        val lessons = schedule.getAsJsonArray("lessons")
        val templates = ids.map { id -> lessons.first { it.asJsonObject["id"].asString == id }.asJsonObject }
        // The array is emptied in place, so the state keeps the same array object.
        while (lessons.size() > 0) lessons.remove(0)
        // Each day gets its own deep copy, so setting weekday on one leaves the others alone. For
        // example, every("a", "b") leaves 14 lessons: a and b on each of weekdays 1 to 7.
        for (day in 1..7) for (t in templates) lessons.add(t.deepCopy().apply { addProperty("weekday", day) })
    }

    /** Another client's sign-up for tomorrow's occurrence of [id]. */
    fun recordOf(phone: String, id: String) {
        val record = JsonObject()
        // The id is the template id, "_", and tomorrow's date as yyyy-MM-dd.
        record.addProperty("appointment_id", "${id}_${java.time.LocalDate.now().plusDays(1)}")
        record.addProperty("phone", phone)
        schedule.getAsJsonArray("records").add(record)
    }

    /**
     * Phones in record order, with duplicates kept.
     */
    fun records() = schedule.getAsJsonArray("records").map { it.asJsonObject["phone"].asString }

    /**
     * Opens the Schedule tab. Replies reach the main thread as on a device, in a later message of
     * its looper (the test app runs them at once, which swaps the day pager's adapter while the
     * pager is still telling its callbacks of the page change).
     */
    fun openSchedule(main: Activity) {
        // Set before the tab's click, so the very first schedule reply already goes through the
        // looper.
        RxAndroidPlugins.setMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }
        AppRun.click(main, "Schedule")
    }

    /** Swipes the day pages on to tomorrow. */
    fun tomorrow(main: Activity) {
        val pager = main.findViewById<ViewPager2>(R.id.daysViewPager)!!
        // Without smooth scrolling the page changes at once. Settling then lets the new day's
        // reply arrive.
        pager.setCurrentItem(pager.currentItem + 1, false)
        settle()
    }

    /** Lets delayed work run (the lesson screen asks for free places with a one-second delay). */
    fun settle() = ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)

    /** Tomorrow's lesson [name] opened from the timetable. */
    fun openTomorrowsLesson(main: Activity, name: String) {
        tomorrow(main)
        AppRun.click(main, name)
        settle()
    }

    fun click(main: Activity, text: String) {
        AppRun.click(main, text)
        settle()
    }

    /** Taps the [index]th button [text] of the dialog (or pull-up) on top. */
    fun clickInDialog(text: String, index: Int = 0) {
        // Throws if no dialog has been shown.
        val root = ShadowDialog.getLatestDialog()!!.window!!.decorView
        val found = mutableListOf<android.view.View>()
        // The predicate always returns false, so the walk goes on and collects every match. Case
        // is ignored, so a label shown in capitals still matches.
        AppRun.find(root) { if (it is android.widget.TextView && it.text.toString().equals(text, ignoreCase = true)) found += it; false }
        var view: android.view.View? = found.getOrNull(index) ?: throw AssertionError("no \"$text\" in " + AppRun.texts(root))
        // The text often sits inside a clickable row, so the tap goes to its nearest clickable
        // ancestor. With none, the cast fails at the root.
        while (!view!!.isClickable) view = view.parent as android.view.View
        view.performClick()
        settle()
    }

    /** Static state a test run leaves behind (the app appends the settings' menu on each start). */
    fun reset() {
        // A fresh Filter, so filter taps in one test do not hide lessons in the next.
        Filter.instance.setFilter(Filter())
        Settings.DESIGN = TypeDesign.OLD
        CommunitySettings.SHOW_CLIENTS_GROUP_LESSON = false
        CommunitySettings.FRIENDSHIP_AVAILABLE = false
        CommunitySettings.GREETINGS_AVAILABLE = false
    }
}
