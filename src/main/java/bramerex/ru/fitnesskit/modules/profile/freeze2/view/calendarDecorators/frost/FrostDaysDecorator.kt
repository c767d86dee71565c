/*
 * Calendar decorator that colours the text of frozen days grey. The set filled by addFrostDays
 * decides which days match, and decorate adds one colour span to each of them.
 */
package bramerex.ru.fitnesskit.modules.profile.freeze2.view.calendarDecorators.frost

import android.content.Context
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import bramerex.ru.fitnesskit.R

/**
 * Greys out the days on which the card is already frozen.
 */
class FrostDaysDecorator(private val context: Context) : DayViewDecorator {

    /**
     * A hash set, so duplicate days collapse and each shouldDecorate lookup takes constant time.
     */
    private val days = hashSetOf<CalendarDay>()

    override fun shouldDecorate(day: CalendarDay): Boolean = days.contains(day)

    override fun decorate(view: DayViewFacade) {
        view.addSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.freeze_history_header_text_color)))
    }

    /** Replaces the frozen days. */
    fun addFrostDays(frostDays: MutableList<CalendarDay>) {
        // Clearing first makes each call replace the frozen days instead of adding to them.
        days.clear()
        days.addAll(frostDays)
    }
}
