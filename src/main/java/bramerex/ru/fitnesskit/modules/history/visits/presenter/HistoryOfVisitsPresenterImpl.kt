/*
 * Presents a client's visit history: it fetches the history through the interactor, moves to the
 * main thread, maps the results into display items and hands them to the view. Chat requests go to
 * the router and help is opened as an external page. The view reference is nullable, so every call
 * on it is guarded.
 */
package bramerex.ru.fitnesskit.modules.history.visits.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.history.trainings_and_visits.mapper.HistoryOfTrainingAndVisitsRouter
import bramerex.ru.fitnesskit.modules.history.visits.mapper.HistoryOfVisitsMapper
import bramerex.ru.fitnesskit.modules.history.visits.model.interactor.HistoryOfVisitsInteractor
import bramerex.ru.fitnesskit.modules.history.visits.view.HistoryOfVisitsView

class HistoryOfVisitsPresenterImpl(
    view: HistoryOfVisitsView,
    val interactor: HistoryOfVisitsInteractor,
    val mapper: HistoryOfVisitsMapper,
    val router: HistoryOfTrainingAndVisitsRouter
) : BasePresenter2<HistoryOfVisitsView>(view), HistoryOfVisitsPresenter {


    /**
     * On error, ErrorHandler reports the failure and the view gets an empty list. On success, the
     * progress bar is hidden before the list is shown.
     */
    override fun requestVisitsHistory(client_id: String) {
        interactor.getVisitsHistory(client_id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy (
                onError = {
                    ErrorHandler().handle(it)
                    view?.showVisitsHistory(emptyList<Any>())
                },
                onNext = { historyList ->
                    view?.hideProgressBar()
                    if (historyList.isNotEmpty()) {
                        view?.showVisitsHistory(mapper.map(historyList))
                    } else {
                        // An empty history skips the mapper, which would otherwise still emit its
                        // spacer and divider items.
                        view?.showVisitsHistory(emptyList())
                    }
                })
    }

    override fun openChat() {
        router.openChat()
    }

    override fun openFaq() {
        view?.openUrlExternal("https://help.sportclub.example/knowledge/history_app/")

    }
}
