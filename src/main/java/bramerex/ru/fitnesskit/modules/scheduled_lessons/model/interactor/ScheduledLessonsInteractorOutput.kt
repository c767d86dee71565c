/*
 * Receives the booked lessons once loaded, and the outcome of cancelling one of them.
 */
package bramerex.ru.fitnesskit.modules.scheduled_lessons.model.interactor

import bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter.ScheduledLessonData

interface ScheduledLessonsInteractorOutput {
    fun receiveLessons(lessons: List<ScheduledLessonData>)

    fun cancelSuccess()

    fun cancelError()
}
