/*
 * Marks at most one tapped frozen day with the grey selection drawable. addPickFrostDay replaces
 * that day, and shouldDecorate matches only it.
 */
package bramerex.ru.fitnesskit.modules.profile.freeze2.view.calendarDecorators.frost

import android.content.Context
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import bramerex.ru.fitnesskit.R

/**
 * Marks a tapped frozen day with the grey selector, as it can only be unfrozen.
 */
class PickFrostDayDecorator(private val context: Context) : DayViewDecorator {

    /**
     * Null until a day is picked, so no day matches before then.
     */
    private var day: CalendarDay? = null

    override fun shouldDecorate(day: CalendarDay): Boolean = day == this.day

    override fun decorate(view: DayViewFacade) {
        view.setSelectionDrawable(context.resources.getDrawable(R.drawable.calendar_selected_days_selector_grey, null))
    }

    /**
     * Overwrites the previous day. No method here resets it to null.
     */
    fun addPickFrostDay(day: CalendarDay) {
        this.day = day
    }
}
