/*
 * Wires the progress notebook module. It builds the DTO mapper and the interactor that uses it, a
 * router over the fragment and a UI mapper. These go with the fragment into a new presenter, which
 * is stored on the fragment. assemble has to run before the fragment uses its presenter.
 */
package bramerex.ru.fitnesskit.modules.notebook_progress.assembler

import bramerex.ru.fitnesskit.modules.notebook_progress.model.interactor.NotebookProgressInteractor
import bramerex.ru.fitnesskit.modules.notebook_progress.model.interactor.NotebookProgressInteractorImpl
import bramerex.ru.fitnesskit.modules.notebook_progress.model.mapper.ProgressDiaryDtoMapper
import bramerex.ru.fitnesskit.modules.notebook_progress.model.mapper.ProgressDiaryDtoMapperImpl
import bramerex.ru.fitnesskit.modules.notebook_progress.presenter.NotebookProgressPresenterImpl
import bramerex.ru.fitnesskit.modules.notebook_progress.presenter.mapper.ProgressDiaryUIMapper
import bramerex.ru.fitnesskit.modules.notebook_progress.presenter.mapper.ProgressDiaryUIMapperImpl
import bramerex.ru.fitnesskit.modules.notebook_progress.router.NotebookProgressRouter
import bramerex.ru.fitnesskit.modules.notebook_progress.router.NotebookProgressRouterImpl
import bramerex.ru.fitnesskit.modules.notebook_progress.view.NotebookProgressFragment

/**
 * Компонент инъекции зависимостей для модуля Notebook Progress
 */

class NotebookProgressAssembler {
    fun assemble(view: NotebookProgressFragment) {
        // A fragment that is not attached has no context. Returning here skips all wiring and
        // leaves view.presenter unchanged.
        if(view.context == null) return

        val dtoMapper: ProgressDiaryDtoMapper = ProgressDiaryDtoMapperImpl()
        val interactor: NotebookProgressInteractor =
            NotebookProgressInteractorImpl(
                dtoMapper
            )

        // The router and the presenter hold the same fragment instance that receives the presenter
        // below.
        val router: NotebookProgressRouter = NotebookProgressRouterImpl(view)
        val uiMapper: ProgressDiaryUIMapper = ProgressDiaryUIMapperImpl()

        val presenter = NotebookProgressPresenterImpl(view, interactor, router, uiMapper)

        view.presenter = presenter
    }
}
