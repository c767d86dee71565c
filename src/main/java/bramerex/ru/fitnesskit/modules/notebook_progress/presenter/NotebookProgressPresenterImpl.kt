/*
 * Loads the progress diary through the interactor on the io scheduler and handles the results on
 * the Android main thread. Each emitted entity is cached and converted by the mapper for the view.
 * Later, a clicked NoteItem is matched by id against that cache to find the full NoteEntity for
 * the router.
 */
package bramerex.ru.fitnesskit.modules.notebook_progress.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.notebook_progress.model.entity.ProgressDiaryEntity
import bramerex.ru.fitnesskit.modules.notebook_progress.model.interactor.NotebookProgressInteractor
import bramerex.ru.fitnesskit.modules.notebook_progress.presenter.item.NoteItem
import bramerex.ru.fitnesskit.modules.notebook_progress.presenter.mapper.ProgressDiaryUIMapper
import bramerex.ru.fitnesskit.modules.notebook_progress.router.NotebookProgressRouter
import bramerex.ru.fitnesskit.modules.notebook_progress.view.NotebookProgressView

class NotebookProgressPresenterImpl: BasePresenter2<NotebookProgressView>, NotebookProgressPresenter {

    private val interactor: NotebookProgressInteractor
    private val router: NotebookProgressRouter
    private val mapper: ProgressDiaryUIMapper

    /**
     * view may be null, so every view call in this class goes through a safe call.
     */
    constructor(
        view: NotebookProgressView?,
        interactor: NotebookProgressInteractor,
        router: NotebookProgressRouter,
        mapper: ProgressDiaryUIMapper
    ) : super(view) {
        this.interactor = interactor
        this.router = router
        this.mapper = mapper
    }

    /**
     * This stays null until the first onNext, and each later emission replaces it.
     */
    private var progressDiaryEntity: ProgressDiaryEntity? = null

    override fun requestData() {
        // The progress bar is shown before subscribing, and both onError and onNext hide it again.
        view?.showProgressBar()

        interactor
            .requestData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy (
                onError = {
                    ErrorHandler().handle(it)
                    view?.hideProgressBar()
                    view?.showCommonErrorMessage()
                },
                onNext = {
                    progressDiaryEntity = it

                    view?.showData(mapper.map(it))
                    view?.hideProgressBar()
                }
            )
    }

    override fun openDescription(item: NoteItem) {
        // Nothing is opened if no data has loaded yet or no note has the item's id.
        val note = progressDiaryEntity?.notes?.firstOrNull { it.id == item.id }
        note?.let {
            router.openDescription(it)
        }
    }
}
