/*
 * Drives the clients-list screen: it loads recorded clients for an appointment and date, and signs
 * up for or cancels a lesson. Every interactor stream is observed on the Android main thread
 * before the view is touched. Apply and cancel show a progress bar first and hide it on any
 * response or error. On success they reload the list and switch the button label; otherwise they
 * show the common error message.
 */
package bramerex.ru.fitnesskit.screens.group_lesson_clients_screen.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.screens.group_lesson_clients_screen.model.interactor.ClientsListScreenInteractor
import bramerex.ru.fitnesskit.screens.group_lesson_clients_screen.view.ClientsListScreenView

class ClientsListScreenPresenterImpl (
    view: ClientsListScreenView,
    private val interactor: ClientsListScreenInteractor):
    BasePresenter2<ClientsListScreenView>(view),
    ClientsListScreenPresenter {

    override fun requestData(appointmentId: String, date: String) {
        interactor.getRecordedClients(appointmentId, date)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { clientsList ->
                    try {
                        // Exceptions thrown by the view while rendering are caught and printed, so
                        // they are not reported as a failed load through onError.
                        view?.listReceive(clientsList)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                },
                onError = { error ->
                    ErrorHandler().handle(error)
                    view?.showCommonErrorMessage()
                }
            )
    }

    override fun applyButtonClicked(appointmentId: String, serviceId: String, lessonTypeId: String, commercial: Boolean) {
        view?.showProgressBar()
        interactor.applyClientForLesson(appointmentId, serviceId, lessonTypeId, commercial)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    view?.hideProgressBar()
                    val message = it.message?:return@subscribeBy
                    if(message.success()) {
                        // Reached only when the response message is non-null and exactly
                        // "Success". A null message ends the callback after the progress bar is
                        // hidden, with no reload and no error shown.
                        view?.reloadList()
                        view?.updateButtonStatus("Отменить запись")
                    } else {
                    view?.showCommonErrorMessage()
                    }
                },
                onError = {
                    view?.hideProgressBar()
                    ErrorHandler().handle(it)
                    view?.showCommonErrorMessage()
                }
            )
    }

    override fun cancelClicked(appointmentId: String, serviceId: String) {
        view?.showProgressBar()
        interactor.cancelClientRecord(appointmentId, serviceId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    view?.hideProgressBar()
                    val message = it.message?:return@subscribeBy
                    if(message.success()) {
                        view?.reloadList()
                        // Mirrors the apply path: after a successful cancel the button goes back
                        // to the sign-up label.
                        view?.updateButtonStatus("Записаться")
                    } else {
                        view?.showCommonErrorMessage()
                    }
                },
                onError = {
                    view?.hideProgressBar()
                    ErrorHandler().handle(it)
                    view?.showCommonErrorMessage()
                }
            )
    }


    /**
     * Exact, case-sensitive match, so any other text, such as "success", counts as a failure.
     */
    private fun String.success():Boolean {
       return this == "Success"
    }
}
