/*
 * Declares what the lesson-description presenter offers: handlers for user actions, data requests
 * such as loading the clients recorded for an appointment on a date, and a synchronous query for
 * the multi-account status.
 */
package bramerex.ru.fitnesskit.modules.schedule.lesson_description.presenter

import bramerex.ru.fitnesskit.modules.goods.product_description.view.OnBuyClickListener

interface LessonDescriptionPresenter {
    fun getMultiAccountUsers()
    fun writeToChatClicked()
    fun calendarClicked()
    fun shareClicked()
    fun subscribeClicked()
    fun buyClicked()
    fun cancelClicked()
    fun requestData()
    fun getRecordedClients(appointmentId: String, date: String)
    fun openServiceDescription(callback: OnBuyClickListener)
    fun coachItemClicked()
    fun getMultiAccountStatus(): Boolean
    fun errorClicked()
    fun openToClientsList()
}
