/*
 * Loads a trainer's purchasable services through the interactor, maps them for display and hands
 * them to the view. It also forwards a tapped service to the view to open in a pull-up.
 */
package bramerex.ru.fitnesskit.blocks.trainer_services_for_purchase.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.blocks.trainer_services_for_purchase.model.interactor.TrainerServicesForPurchaseInteractor
import bramerex.ru.fitnesskit.blocks.trainer_services_for_purchase.presenter.mapper.TrainerServicesForPurchaseMapper
import bramerex.ru.fitnesskit.blocks.trainer_services_for_purchase.view.TrainerServicesForPurchaseView
import bramerex.ru.fitnesskit.dataFromKmm.service.Service
import bramerex.ru.fitnesskit.error.ErrorHandler

/**
 * Класс представляющий логику работы блока с услугами тренера
 */
class TrainerServicesForPurchasePresenterImpl(
        view: TrainerServicesForPurchaseView,
        private val trainerId: String,
        private val mapper: TrainerServicesForPurchaseMapper,
        private val interactor: TrainerServicesForPurchaseInteractor
) : BasePresenter2<TrainerServicesForPurchaseView>(view), TrainerServicesForPurchasePresenter {

    /**
     * Results move to the main thread before they touch the view. Each emitted value is mapped and
     * shown, and when getView() yields null the result is skipped. Errors go to a new
     * ErrorHandler.
     */
    override fun getData() {
        interactor.getServices(trainerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = { ErrorHandler().handle(it) },
                        onNext = {
                            getView()?.showServices(mapper.map(it))
                        }
                )
    }

    override fun serviceClicked(service: Service) {
        getView()?.openGoodsProductFragmentInPullUp(service)
    }

}
