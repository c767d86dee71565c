/*
 * Builds an ACTION_EDIT intent that opens a calendar event editor prefilled with a title, start
 * and end, not marked as all-day.
 */
package bramerex.ru.fitnesskit.util

import android.content.Intent
import android.provider.CalendarContract
import java.util.Date

object CalendarManager {

    private fun createEvent(title: String, start: Long, end: Long): Intent {
        return Intent(Intent.ACTION_EDIT).apply {
            type = "vnd.android.cursor.item/event"
            putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, start)
            putExtra(CalendarContract.EXTRA_EVENT_END_TIME, end)
            putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, false)
            putExtra(CalendarContract.Events.TITLE, title)
        }
    }

    /**
     * Clock times are added to date.time, so date must be local midnight of the event day; "09:30"
     * adds 34,200,000 ms.
     */
    fun createEvent(title: String, date: Date, startTime: String, endTime: String): Intent{
        val start = prepareTime(startTime) + (date.time)
        val end = prepareTime(endTime) + (date.time)
        return createEvent(title, start, end)
    }

    // Converts "HH:mm" into milliseconds since the start of the day
    private fun prepareTime(timeStr: String): Long {
        val timeParts = timeStr.split(":")
        return (timeParts[0].toLong() * 60 + timeParts[1].toLong()) * 60 * 1000
    }
}
