package bramerex.ru.fitnesskit.modules.profile.freeze2.view.calendarDecorators.defaultDecor

import android.content.Context
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import bramerex.ru.fitnesskit.R

/**
 * Marks the single day the user tapped, with the same selector as RangeDayDecorator.
 */
class PickDayDecorator(private val context: Context,
           private val colorPrimary: String
) : DayViewDecorator {

    /**
     * Null until a day is tapped, so nothing is decorated on first show.
     */
    private var day: CalendarDay? = null

    override fun shouldDecorate(day: CalendarDay): Boolean = day == this.day

    override fun decorate(view: DayViewFacade) {
        // Black club colours take the grey selector, as in RangeDayDecorator.
        val drawable = if (colorPrimary == "000000" || colorPrimary == "231f20") R.drawable.calendar_selected_days_selector_grey
        else R.drawable.calendar_selected_days_selector
        // Applies to the matched day only; other days keep the calendar's own selector.
        view.setSelectionDrawable(context.resources.getDrawable(drawable, null))
    }

    /** Replaces the marked day. */
    fun addPickDay(day: CalendarDay) {
        // Only one day is kept; the calendar redraws it once decorators are invalidated.
        this.day = day
    }
}
