/*
 * Wires the purchased-trainer-services view to its presenter. It creates an interactor backed by a
 * ServiceMapper and a mapper that turns services into list items. It takes the storage from
 * ApplyForPersonalLessonScreenStorage.getInstance, so a service chosen here is written into that
 * storage.
 */
package bramerex.ru.fitnesskit.blocks.client_purchased_trainer_services.assembler

import bramerex.ru.fitnesskit.blocks.client_purchased_trainer_services.model.interactor.ClientPurchasedTrainerInteractorImpl
import bramerex.ru.fitnesskit.blocks.client_purchased_trainer_services.presenter.ClientPurchasedTrainerPresenter
import bramerex.ru.fitnesskit.blocks.client_purchased_trainer_services.presenter.ClientPurchasedTrainerPresenterImpl
import bramerex.ru.fitnesskit.blocks.client_purchased_trainer_services.presenter.mapper.ClientPurchasedTrainerServiceMapperImpl
import bramerex.ru.fitnesskit.blocks.client_purchased_trainer_services.view.ClientPurchasedTrainerView
import bramerex.ru.fitnesskit.dataFromKmm.service.ServiceMapper
import bramerex.ru.fitnesskit.screens.apply_for_personal_lesson.data.storage.ApplyForPersonalLessonScreenStorage

class ClientPurchasedTrainerAssembler() {

fun assemble(clientPurchasedTrainerView: ClientPurchasedTrainerView): ClientPurchasedTrainerPresenter{

    // A new interactor and mapper are built on every assemble call, so no state carries over
    // between blocks.
    val serviceInteractor = ClientPurchasedTrainerInteractorImpl(
        ServiceMapper()
    )

    val serviceMapper = ClientPurchasedTrainerServiceMapperImpl()

    // The storage is obtained through getInstance rather than constructed here.
    val servicesStorage  = ApplyForPersonalLessonScreenStorage.getInstance()

   return ClientPurchasedTrainerPresenterImpl(clientPurchasedTrainerView,serviceInteractor, serviceMapper,servicesStorage)

}

}
