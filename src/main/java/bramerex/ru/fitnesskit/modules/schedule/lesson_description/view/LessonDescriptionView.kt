/*
 * Declares the callbacks that the lesson description screen's view offers to its presenter. The
 * presenter pushes state into the view: the appointment and payment buttons, available slots and
 * their loading animation, recorded clients, error texts, the share dialog and the skeleton. It
 * also reads values back from the view, such as the button status, user token, coach id, lesson
 * data and whether the lesson is finished.
 */
package bramerex.ru.fitnesskit.modules.schedule.lesson_description.view

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.dataFromKmm.client.ClientDto
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData

interface LessonDescriptionView : BaseView {

    fun showAppointmentButton(title: String)

    fun showPaymentButton(price: Float)

    fun showRecordedClientsViewNoEntry(flag: Boolean)

    fun makeAppointmentButtonNoEntry()

    fun hideAppointmentButton()

    fun showRecordInfo()

    fun showAppointmentButtonDisabled()

    fun showErrorOnButton(title: String)

    fun showAvailableSlots(value: Int)

    /**
     * The default empty body means an implementer that does not override this method drops the
     * cancel error message without showing it.
     */
    fun showLessonCancelErrorAlert(message: String) {}

    fun showAvailableSlotsLoadingAnimation()

    fun updateRecordedClientsView(list: List<ClientDto>, availableSlots: Int)

    fun showErrorMessageFull(errorText: String)

    fun hideErrorMessageFullText()

    fun changeAvailableSlotsText(text: String)

    fun hideRefreshProgressBar()

    fun getButtonStatus(): String

    fun getUserToken(): String

    fun getCoachId(): String

    /**
     * This can return null, so callers must handle a screen that holds no lesson data.
     */
    fun getLessonData(): TimeTableLessonData?

    fun coachItemEnable(visibility: Boolean)

    fun showShareDialog(descriptionInvite: String)

    fun enableSubscribeButton(enable: Boolean)

    fun isLessonFinished(): Boolean

    fun hideSkeleton()
}
