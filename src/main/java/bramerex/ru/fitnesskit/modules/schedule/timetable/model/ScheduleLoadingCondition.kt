package bramerex.ru.fitnesskit.modules.schedule.timetable.model

import android.content.Context
import java.util.Date
import bramerex.ru.fitnesskit.util.DateFormatterJson

/**
 * Remembers when each week of the club's timetable was last loaded, so the same week is not asked
 * of the server again within RELOAD_INTERVAL_MS. The times are kept in private preferences, one key
 * per club and date window.
 */
class ScheduleLoadingCondition(context: Context, private val clubId: Int) {

    companion object {
        private const val PREFERENCES = "schedule_loading_condition"
        /**
         * Five minutes: 5 * 60 * 1000 = 300000 ms.
         */
        const val RELOAD_INTERVAL_MS = 5 * 60 * 1000L
    }

    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /**
     * For club 7 this gives "7|<start>|<end>". checkDay splits the key on "|", so the formatted
     * dates must not contain "|".
     */
    private fun key(startDate: Date, endDate: Date) =
        "$clubId|${DateFormatterJson.format(startDate)}|${DateFormatterJson.format(endDate)}"

    /** True when the window may be requested: never loaded, or loaded longer ago than the interval. */
    fun check(startDate: Date, endDate: Date): Boolean {
        // A window that was never stored reads as 0, so now minus 0 is always more than the
        // interval.
        val loaded = preferences.getLong(key(startDate, endDate), 0L)
        return System.currentTimeMillis() - loaded > RELOAD_INTERVAL_MS
    }

    /** True when no loaded window of this club holds the day, so its lessons are not known yet. */
    fun checkDay(date: Date): Boolean {
        val day = DateFormatterJson.format(date)
        return preferences.all.keys.none {
            val parts = it.split("|")
            // This string comparison works only because the format sorts like the dates, as
            // "yyyy-MM-dd" does. The window's end day is excluded.
            parts.size == 3 && parts[0] == clubId.toString() && day >= parts[1] && day < parts[2]
        }
    }

    /**
     * Returns Date(0) when the window was never loaded.
     */
    fun loadLastScheduleLoadingDate(startDate: Date, endDate: Date): Date =
        Date(preferences.getLong(key(startDate, endDate), 0L))

    fun persistLastScheduleLoadingDate(startDate: Date, endDate: Date) {
        preferences.edit().putLong(key(startDate, endDate), System.currentTimeMillis()).apply()
    }

    fun cleanLastScheduleLoadingDate(startDate: Date, endDate: Date) {
        preferences.edit().remove(key(startDate, endDate)).apply()
    }

    /** Forgets every loaded window, so the next request of any week goes to the server. */
    fun cleanAllLastScheduleLoadingDate() {
        // clear() wipes the whole preferences file, so the windows of other clubs are forgotten
        // too.
        preferences.edit().clear().apply()
    }
}
