/*
 * Connects the history screen to its data: it loads a client's lessons, maps them to display items
 * and hands the result to the view on the main thread. Chat is delegated to the router, and the
 * help page opens through the view. The view is nullable, so every callback is skipped when no
 * view is attached.
 */
package bramerex.ru.fitnesskit.modules.history.trainings.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.history.trainings.mapper.HistoryOfTrainingsMapper
import bramerex.ru.fitnesskit.modules.history.trainings.model.interactor.HistoryOfTrainingsInteractor
import bramerex.ru.fitnesskit.modules.history.trainings.view.HistoryOfTrainingsView
import bramerex.ru.fitnesskit.modules.history.trainings_and_visits.mapper.HistoryOfTrainingAndVisitsRouter

class HistoryOfTrainingsPresenterImpl(view: HistoryOfTrainingsView?,
                                      val interactor: HistoryOfTrainingsInteractor,
                                      val mapper: HistoryOfTrainingsMapper,
                                      val router: HistoryOfTrainingAndVisitsRouter
) : BasePresenter2<HistoryOfTrainingsView>(view), HistoryOfTrainingsPresenter {

    override fun requestHistory(client_id: String) {
        // The mapper runs before observeOn, so it works on the interactor's io thread, and only
        // the view calls run on the main thread.
        interactor.getLessonsHistory(client_id)
                .map { mapper.map(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {
                    ErrorHandler().handle(it)
                    view?.hideProgressBar()
                    view?.showHistory(emptyList())
                }, onNext = {
                    view?.showHistory(it)
                    view?.hideProgressBar()
                })
    }

    override fun openChat() {
        router.openChat()
    }

    override fun openFaq() {
        // The view opens this help page outside the app.
        this.view?.openUrlExternal("https://help.fitness-app.example/knowledge/history_app/")
    }
}
