package bramerex.ru.fitnesskit.modules.schedule.timetable.view.weeks_picker_view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.LinearLayout
import java.util.Calendar
import bramerex.ru.fitnesskit.modules.schedule.timetable.ScheduleSettings
import bramerex.ru.fitnesskit.util.DateFormatterJson

/**
 * One week of the weeks picker: seven day cells (week day name over the day of month). Today's
 * text and the selected cell take the schedule colours; days without lessons are dimmed.
 */
class WeekView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface DayClickListener {
        /** day is the cell index inside the week (or a flat index where the picker passes one on). */
        fun onClick(day: Int)
    }

    interface ChangeClubListener {
        fun onClick()
    }

    /**
     * Seven cells, index 0 to 6, matched by position to ScheduleSettings.WEEK_DAYS.
     */
    private val days = List(7) { WeeksPickerViewItem(context) }
    private var listener: DayClickListener? = null

    init {
        orientation = HORIZONTAL
        days.forEachIndexed { index, item ->
            addView(item, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
            // This passes the cell index 0 to 6, not a date.
            item.setOnClickListener { listener?.onClick(index) }
        }
    }

    fun setDayClickListener(listener: DayClickListener) {
        this.listener = listener
    }

    /** Fills the week starting at weekStart; selected is the selected cell or null. */
    fun configure(weekStart: Calendar, selected: Int?, daysWithLessons: List<String>) {
        // A copy, so stepping through the days leaves the caller's calendar unchanged.
        val day = weekStart.clone() as Calendar
        // Days are compared as formatted strings, so today matches whatever the time of day.
        val today = DateFormatterJson.format(Calendar.getInstance().time)
        days.forEachIndexed { index, item ->
            val dayText = DateFormatterJson.format(day.time)
            // getOrNull passes null instead of throwing when WEEK_DAYS has fewer than seven
            // entries.
            item.setTopText(ScheduleSettings.WEEK_DAYS.getOrNull(index))
            item.setBottomText(day.get(Calendar.DAY_OF_MONTH).toString())
            item.alpha = if (daysWithLessons.contains(dayText)) 1f else 0.5f
            // A null selected matches no index, so then no cell is highlighted.
            if (index == selected) {
                item.background = GradientDrawable().apply {
                    cornerRadius = 16f
                    setColor(ScheduleSettings.SCHEDULE_SELECTED_ITEM_BACKGROUND_COLOR)
                }
                item.setTextColor(ScheduleSettings.SCHEDULE_SELECTED_ITEM_TEXT_COLOR)
            } else {
                // The background is reset here because the cell may have been selected by an
                // earlier configure.
                item.background = null
                if (dayText == today) item.setTextColor(ScheduleSettings.SCHEDULE_TODAY_TEXT_COLOR)
                else item.setTextColor(android.graphics.Color.GRAY)
            }
            // DAY_OF_YEAR rolls over month and year ends, for example from a month's last day to
            // the first of the next.
            day.add(Calendar.DAY_OF_YEAR, 1)
        }
    }
}
