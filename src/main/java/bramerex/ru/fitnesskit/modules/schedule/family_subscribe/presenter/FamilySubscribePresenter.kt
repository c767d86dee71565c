/*
 * Handles the actions of each family member's sign-up button: book, cancel, pay, and check whether
 * the member is already booked. Each action gets the button it came from, and every action except
 * the check also gets the row position.
 */
package bramerex.ru.fitnesskit.modules.schedule.family_subscribe.presenter

import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.fitnesskit.ui.RelativeSubscribeButton

/** Signs family members up for a lesson; clientId is the member's token. */
interface FamilySubscribePresenter {
    fun subscribeClicked(clientId: String, lesson: TimeTableLessonData, button: RelativeSubscribeButton, pos: Int)

    fun cancelClicked(clientId: String, lessonId: String, button: RelativeSubscribeButton, pos: Int)

    fun paymentClicked(clientId: String, lessonData: TimeTableLessonData, button: RelativeSubscribeButton, pos: Int)

    fun onCheckAccountSubscribed(appointmentId: String, button: RelativeSubscribeButton, clientId: String)

    fun getMultiAccountUsers()

    fun error()
}
