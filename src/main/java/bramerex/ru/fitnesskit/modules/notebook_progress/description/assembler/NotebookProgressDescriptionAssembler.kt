/*
 * Wires the note description module. It builds an interactor, a router over the fragment and a UI
 * mapper that needs a Context. All of them go with the fragment into a new presenter, which is
 * assigned to view.presenter.
 */
package bramerex.ru.fitnesskit.modules.notebook_progress.description.assembler

import bramerex.ru.fitnesskit.modules.notebook_progress.description.model.interactor.NotebookProgressDescriptionInteractor
import bramerex.ru.fitnesskit.modules.notebook_progress.description.model.interactor.NotebookProgressDescriptionInteractorImpl
import bramerex.ru.fitnesskit.modules.notebook_progress.description.presenter.NotebookProgressDescriptionPresenterImpl
import bramerex.ru.fitnesskit.modules.notebook_progress.description.presenter.mapper.NoteDescriptionUIMapper
import bramerex.ru.fitnesskit.modules.notebook_progress.description.presenter.mapper.NoteDescriptionUIMapperImpl
import bramerex.ru.fitnesskit.modules.notebook_progress.description.router.NotebookProgressDescriptionRouter
import bramerex.ru.fitnesskit.modules.notebook_progress.description.router.NotebookProgressDescriptionRouterImpl
import bramerex.ru.fitnesskit.modules.notebook_progress.description.view.NotebookProgressDescriptionFragment

/**
 * Компонент инъекции зависимостей для модуля Notebook Description
 */
class NotebookProgressDescriptionAssembler {
    fun assemble(view: NotebookProgressDescriptionFragment) {

        // This guard has to come before requireContext below, which throws IllegalStateException
        // when the fragment has no context. Without a context, no presenter is assigned.
        view.context ?: return

        val interactor: NotebookProgressDescriptionInteractor = NotebookProgressDescriptionInteractorImpl()
        val router: NotebookProgressDescriptionRouter = NotebookProgressDescriptionRouterImpl(view)
        // The mapper keeps this context so it can resolve colors while building styled text. The
        // context therefore lives as long as the presenter holds the mapper.
        val uiMapper: NoteDescriptionUIMapper = NoteDescriptionUIMapperImpl(view.requireContext())

        val presenter = NotebookProgressDescriptionPresenterImpl(view, interactor, router, uiMapper)

        view.presenter = presenter
    }
}
