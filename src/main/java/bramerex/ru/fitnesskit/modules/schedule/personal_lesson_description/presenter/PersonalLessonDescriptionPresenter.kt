/*
 * Actions of the personal lesson screen: load its data, open the coach, and cancel.
 */
package bramerex.ru.fitnesskit.modules.schedule.personal_lesson_description.presenter

interface PersonalLessonDescriptionPresenter {
    fun requestData()

    fun coachItemClicked()

    fun cancelClicked(appointmentId: String, isApproved: Boolean)
}
