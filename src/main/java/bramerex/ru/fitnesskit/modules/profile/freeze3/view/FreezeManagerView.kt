/*
 * Callbacks through which a freeze-manage presenter delivers frozen calendar days and reports a
 * completed freeze.
 */
package bramerex.ru.fitnesskit.modules.profile.freeze3.view

import com.prolificinteractive.materialcalendarview.CalendarDay
import bramerex.ru.fitnesskit.base.BaseView

interface FreezeManagerView : BaseView {
	fun frostDaysReceived(frostDays: List<CalendarDay>)

	fun freezed()
}
