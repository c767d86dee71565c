/*
 * Handles the booked lessons screen: loading the list, phone and chat taps, cancelling, opening
 * group or personal lesson details, and moving to training choice or the FAQ.
 */
package bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter

import bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter.item.GroupLessonItem
import bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter.item.PersonalLessonItem

interface ScheduledLessonsPresenter {
    fun requestLessons()

    fun phoneClicked(phone: String)

    fun chatClicked(crmId: String)

    fun cancelClicked(appointmentId: String, isApproved: Boolean)

    fun groupLessonClicked(groupLessonItem: GroupLessonItem)

    fun personalLessonClicked(personalLessonItem: PersonalLessonItem)

    fun openChooseTraining()

    fun openFaq()
}
