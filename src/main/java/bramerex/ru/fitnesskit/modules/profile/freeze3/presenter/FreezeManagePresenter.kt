/*
 * Declares the screen's calls: load a card's freeze history, offer a defrost for a chosen day, or
 * freeze a date range.
 */
package bramerex.ru.fitnesskit.modules.profile.freeze3.presenter

import com.prolificinteractive.materialcalendarview.CalendarDay
import java.util.Date

interface FreezeManagePresenter {
    fun getFreezeHistory(cardId: String)
    fun showDefrostDialog(cardId: String, date: CalendarDay)
    fun freezeClicked(membershipId: String, startDate: Date, endDate: Date)
}
