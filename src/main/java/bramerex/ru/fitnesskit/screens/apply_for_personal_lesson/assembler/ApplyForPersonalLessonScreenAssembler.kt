/*
 * Builds the apply-for-personal-lesson presenter for a given view, wiring the screen storage into
 * both the interactor and the presenter.
 */
package bramerex.ru.fitnesskit.screens.apply_for_personal_lesson.assembler

import bramerex.ru.fitnesskit.screens.apply_for_personal_lesson.data.interactor.ApplyForPersonalLessonScreenInteractorImpl
import bramerex.ru.fitnesskit.screens.apply_for_personal_lesson.data.storage.ApplyForPersonalLessonScreenStorage
import bramerex.ru.fitnesskit.screens.apply_for_personal_lesson.presenter.ApplyForPersonalLessonScreenPresenter
import bramerex.ru.fitnesskit.screens.apply_for_personal_lesson.presenter.ApplyForPersonalLessonScreenPresenterImpl
import bramerex.ru.fitnesskit.screens.apply_for_personal_lesson.view.ApplyForPersonalLessonScreenView

/**
 * The screen, its blocks and the interactor all work on the one shared screen storage.
 */
class ApplyForPersonalLessonScreenAssembler {

    fun assemble(view: ApplyForPersonalLessonScreenView): ApplyForPersonalLessonScreenPresenter {
        // Fetched once and handed to both the interactor and the presenter below, so the two work
        // on the same storage object rather than on separate ones.
        val storage = ApplyForPersonalLessonScreenStorage.getInstance()
        return ApplyForPersonalLessonScreenPresenterImpl(
            view = view,
            interactor = ApplyForPersonalLessonScreenInteractorImpl(storage),
            screenStorage = storage
        )
    }
}
