package bramerex.ru.fitnesskit.modules.profile.freeze2.view.calendarDecorators.frost

import android.content.Context
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import bramerex.ru.fitnesskit.R

/**
 * Marks a picked range that runs over frozen days with the grey selector, as it cannot be frozen.
 */
class FrostDaysRangeDecorator(private val context: Context) : DayViewDecorator {

    /**
     * A set, so contains stays fast for every day the calendar draws.
     */
    private val days = hashSetOf<CalendarDay>()

    override fun shouldDecorate(day: CalendarDay): Boolean = days.contains(day)

    override fun decorate(view: DayViewFacade) {
        // Always grey, whatever the club colour, unlike the default decorators.
        view.setSelectionDrawable(context.resources.getDrawable(R.drawable.calendar_selected_days_selector_grey, null))
    }

    /** Replaces the marked range. */
    fun addSelectedDays(dates: List<CalendarDay>) {
        // Cleared first, so only the latest range stays grey.
        days.clear()
        days.addAll(dates)
    }
}
