/*
 * Presenter for the note description screen. When requestData is called, it takes the note entity
 * from the fragment, maps it into one description item and hands that item to the view for
 * display.
 */
package bramerex.ru.fitnesskit.modules.notebook_progress.description.presenter

import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.modules.notebook_progress.description.model.interactor.NotebookProgressDescriptionInteractor
import bramerex.ru.fitnesskit.modules.notebook_progress.description.presenter.mapper.NoteDescriptionUIMapper
import bramerex.ru.fitnesskit.modules.notebook_progress.description.router.NotebookProgressDescriptionRouter
import bramerex.ru.fitnesskit.modules.notebook_progress.description.view.NotebookProgressDescriptionFragment
import bramerex.ru.fitnesskit.modules.notebook_progress.description.view.NotebookProgressDescriptionView

/**
 * Ответственный за преобразование данных, составление UI и
 * отображения их на соответствующей вью.
 */

class NotebookProgressDescriptionPresenterImpl(
    private val fragment: NotebookProgressDescriptionFragment?,
    private val interactor: NotebookProgressDescriptionInteractor,
    private val router: NotebookProgressDescriptionRouter,
    private val mapper: NoteDescriptionUIMapper
) :
    BasePresenter2<NotebookProgressDescriptionView>(fragment), NotebookProgressDescriptionPresenter {

    override fun requestData() {
        // The fragment and its note entity are both nullable. If either is null, nothing happens.
        // If the inherited view is null, the safe call skips even the mapping, so no error reaches
        // the caller.
        fragment?.getNoteEntity()?.let {
            view?.showData(
                mapper.map(it)
            )
        }
    }


}
