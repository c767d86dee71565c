/*
 * Results screen contract: shows rows, reports the chosen time, date and club card, toggles
 * booking and shows errors.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_result.view

import bramerex.ru.fitnesskit.base.BaseView

interface ResultView : BaseView {
    fun showInfo(data: List<Any>)
    fun getSelectedTime(): String
    fun getSelectedDate(): String
    fun getSelectedClubCard(): String
    fun enableBookButton()
    fun disableBookButton()
    fun showErrorDialog()
}
