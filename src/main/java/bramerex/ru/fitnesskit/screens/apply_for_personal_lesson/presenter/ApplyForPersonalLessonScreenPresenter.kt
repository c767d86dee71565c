/*
 * Presenter side of the personal lesson form; reacts to the submit button.
 */
package bramerex.ru.fitnesskit.screens.apply_for_personal_lesson.presenter

interface ApplyForPersonalLessonScreenPresenter {
    fun submitButtonClicked()
}
