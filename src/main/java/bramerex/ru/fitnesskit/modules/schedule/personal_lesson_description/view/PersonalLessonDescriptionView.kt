package bramerex.ru.fitnesskit.modules.schedule.personal_lesson_description.view

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.schedule.personal_lesson_description.model.PersonalLessonDescriptionData

/**
 * All getters are nullable, so callers must handle each value being absent.
 */
interface PersonalLessonDescriptionView : BaseView {
    fun getDescriptionData(): PersonalLessonDescriptionData?

    /** True when the screen was opened to book, not to show a booked lesson. */
    fun getBookingKey(): Boolean?

    fun getCoachId(): String?

    /** Asks the main screen to reload the account after a cancel. */
    fun updateMoreScreen()
}
