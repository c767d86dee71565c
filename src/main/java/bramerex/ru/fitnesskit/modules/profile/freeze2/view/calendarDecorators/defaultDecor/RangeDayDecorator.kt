/*
 * Highlights the days of a selected range in a calendar with a selection drawable, and uses the
 * grey variant for the two listed colorPrimary values. addSelectedDays must be called first to
 * fill the set that shouldDecorate checks.
 */
package bramerex.ru.fitnesskit.modules.profile.freeze2.view.calendarDecorators.defaultDecor

import android.content.Context
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import bramerex.ru.fitnesskit.R

class RangeDayDecorator(private val context: Context,
                        private val colorPrimary: String
): DayViewDecorator {

    /**
     * A hash set stores a duplicate day only once, and lookups rely on CalendarDay equality.
     */
    private val list = hashSetOf<CalendarDay>()

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return list.contains(day)
    }

    override fun decorate(view: DayViewFacade) {
        if (colorPrimary == "000000" || colorPrimary == "231f20") {
            view.setSelectionDrawable(context.resources.getDrawable(R.drawable.calendar_selected_days_selector_grey, null))
        } else {
            view.setSelectionDrawable(context.resources.getDrawable(R.drawable.calendar_selected_days_selector, null))
        }
    }

    // Keeps only the inner days of the range, without the first and the last one
    fun addSelectedDays(dates: List<CalendarDay>) {
        list.clear()
        dates.forEachIndexed {
            i, day ->
            if (i != 0 && i != dates.size - 1)
                list.add(day)
        }
    }
}
