/*
 * Keeps the loaded services and drives the view. requestServices fills the cache from the
 * interactor and renders it. searchChanged renders a filtered view of that cache. serviceSelected
 * saves the choice and closes the screen. Search only filters the cached list, so a search before
 * the first load has no services to show.
 */
package bramerex.ru.fitnesskit.modules.trainer_services.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.base.entity.Service
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.trainer_services.model.interactor.TrainerServicesInteractor
import bramerex.ru.fitnesskit.modules.trainer_services.view.TrainerServicesView

class TrainerServicesPresenterImpl(
        view: TrainerServicesView,
        private val mapper: TrainerServicesMapper,
        private val interactor: TrainerServicesInteractor
) : BasePresenter2<TrainerServicesView>(view), TrainerServicesPresenter {

    /**
     * Holds the last full result from the interactor. Search never changes this list, only what is
     * shown.
     */
    private val services = mutableListOf<Service>()

    override fun requestServices() {
        view?.showProgressBar()

        interactor.getServicesForPurchase()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onNext = {
                            services.clear()
                            services.addAll(it)

                            showData()

                            view?.hideProgressBar()
                        },
                        onError = {
                            ErrorHandler().handle(it)
                            view?.showCommonErrorMessage()
                            view?.hideProgressBar()
                        }
                )
    }

    override fun searchChanged(text: String) {
        showData(text)
    }

    override fun serviceSelected(service: Service) {
        interactor.saveService(service)
        view?.back()
    }

    private fun showData(text: String = "") {
        val filteredServices =
                if (text.isEmpty()) services else services.filter { it.name.contains(text, true) }
        view?.showData(mapper.map(filteredServices))
    }
}
