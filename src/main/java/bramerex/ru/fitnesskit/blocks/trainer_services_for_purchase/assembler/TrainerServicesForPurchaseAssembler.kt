/*
 * Builds the presenter for the trainer-services-for-purchase block. It wires a fresh ServiceMapper
 * into the interactor, then passes the view, trainerId, a new TrainerServicesForPurchaseMapperImpl
 * and that interactor to TrainerServicesForPurchasePresenterImpl.
 */
package bramerex.ru.fitnesskit.blocks.trainer_services_for_purchase.assembler

import bramerex.ru.fitnesskit.blocks.trainer_services_for_purchase.model.interactor.TrainerServicesForPurchaseInteractorImpl
import bramerex.ru.fitnesskit.blocks.trainer_services_for_purchase.presenter.TrainerServicesForPurchasePresenter
import bramerex.ru.fitnesskit.blocks.trainer_services_for_purchase.presenter.TrainerServicesForPurchasePresenterImpl
import bramerex.ru.fitnesskit.blocks.trainer_services_for_purchase.presenter.mapper.TrainerServicesForPurchaseMapperImpl
import bramerex.ru.fitnesskit.blocks.trainer_services_for_purchase.view.TrainerServicesForPurchaseView
import bramerex.ru.fitnesskit.dataFromKmm.service.ServiceMapper

class TrainerServicesForPurchaseAssembler {

    /**
     * Each call creates its own mappers and interactor, so presenters never share these objects;
     * the view is handed on to the presenter's base class.
     */
    fun assemble(view: TrainerServicesForPurchaseView, trainerId: String): TrainerServicesForPurchasePresenter {
        val servicesMapper = ServiceMapper()

        val interactor = TrainerServicesForPurchaseInteractorImpl(servicesMapper = servicesMapper)

        return TrainerServicesForPurchasePresenterImpl(
                view = view,
                trainerId = trainerId,
                mapper = TrainerServicesForPurchaseMapperImpl(),
                interactor = interactor
        )
    }

}
