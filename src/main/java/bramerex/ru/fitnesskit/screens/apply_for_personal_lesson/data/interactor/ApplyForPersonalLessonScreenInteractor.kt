/*
 * Contract for sending a personal lesson request, emitting Unit on success.
 */
package bramerex.ru.fitnesskit.screens.apply_for_personal_lesson.data.interactor

import io.reactivex.Observable

interface ApplyForPersonalLessonScreenInteractor {
    fun applyForPersonalLesson(): Observable<Unit>
}
