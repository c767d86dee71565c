/*
 * Reports whether cancelling a personal lesson's appointment succeeded or failed.
 */
package bramerex.ru.fitnesskit.modules.scheduled_lessons.model.interactor

interface PersonalLessonDescriptionInteractorOutput {
    fun cancelSuccess()

    fun cancelError()
}
