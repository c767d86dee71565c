/*
 * Loads the services a client has bought from a trainer and hands the chosen one to the
 * personal-lesson storage. getServices sends the view's ids to the interactor and observes the
 * results on the Android main thread. On either outcome it hides the progress bar. Each emitted
 * result is mapped into list items for showServices, and any error goes to ErrorHandler.
 * serviceClicked stores the service and then asks the view to go back.
 */
package bramerex.ru.fitnesskit.blocks.client_purchased_trainer_services.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.blocks.client_purchased_trainer_services.model.interactor.ClientPurchasedTrainerInteractor
import bramerex.ru.fitnesskit.blocks.client_purchased_trainer_services.presenter.mapper.ClientPurchasedTrainerServiceMapper
import bramerex.ru.fitnesskit.blocks.client_purchased_trainer_services.view.ClientPurchasedTrainerView
import bramerex.ru.fitnesskit.dataFromKmm.service.Service
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.screens.apply_for_personal_lesson.data.storage.ApplyForPersonalLessonScreenStorage

class ClientPurchasedTrainerPresenterImpl(
    view : ClientPurchasedTrainerView,
private  val interactor : ClientPurchasedTrainerInteractor,
private  val mapper : ClientPurchasedTrainerServiceMapper,
private  val flowStorage: ApplyForPersonalLessonScreenStorage

) : BasePresenter2<ClientPurchasedTrainerView>(view),ClientPurchasedTrainerPresenter {
    override fun getServices() {
        // The view reference is nullable, so each missing view or id becomes an empty string here.
        interactor.getServices(view?.trainerId ?: "",view?.clientId?: "")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy (
                onError = {
                    view?.hideProgressBar()
                    ErrorHandler().handle(it)
                }, onNext = {
                    view?.hideProgressBar()
                view?.showServices(
                   data =  mapper.map(it)
                )
                }
            )

    }

    override fun serviceClicked(service: Service) {
    // The service is stored before back() is called, so it is already saved when the view
    // navigates away.
    flowStorage.setService(service)
        view?.back()


    }


}
