/*
 * Drives the submit flow of the personal lesson screen. It copies the trainer id from the view
 * into storage at creation, validates the stored selections on submit, then calls the interactor.
 * Success or failure is reported back to the view on the main thread.
 */
package bramerex.ru.fitnesskit.screens.apply_for_personal_lesson.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.screens.apply_for_personal_lesson.data.interactor.ApplyForPersonalLessonScreenInteractor
import bramerex.ru.fitnesskit.screens.apply_for_personal_lesson.data.storage.ApplyForPersonalLessonScreenStorage
import bramerex.ru.fitnesskit.screens.apply_for_personal_lesson.view.ApplyForPersonalLessonScreenView

class ApplyForPersonalLessonScreenPresenterImpl(
    view: ApplyForPersonalLessonScreenView,
    private val interactor: ApplyForPersonalLessonScreenInteractor,
    private val screenStorage: ApplyForPersonalLessonScreenStorage
) : BasePresenter2<ApplyForPersonalLessonScreenView>(view), ApplyForPersonalLessonScreenPresenter {

    init {
        // Seeds storage from the view's arguments, so the request carries this screen's trainer.
        screenStorage.trainerId = view.trainerId
    }

    override fun submitButtonClicked() {
        // Fails fast: if a selection is missing, nothing is sent and no progress bar is shown.
        if (!checkParameters()) {
            return
        }
        view?.showProgressBar()
        // The interactor works off the main thread, so results are moved back to the main thread
        // before touching the view; the progress bar is hidden on both outcomes.
        interactor.applyForPersonalLesson()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    view?.hideProgressBar()
                    view?.showSuccessAppointmentInfo()
                },
                onError = {
                    view?.hideProgressBar()
                    ErrorHandler().handle(it)
                    view?.showCommonErrorMessage()
                }
            )
    }

    private fun checkParameters(): Boolean {
        // Checks service, then date, then time, and shows the error only for the first missing
        // one, so at most one dialog appears per tap.
        return when {
            screenStorage.service == null -> {
                view?.showServiceNotSelectedError()
                return false
            }
            screenStorage.date == null -> {
                view?.showDateNotSelectedError()
                return false
            }
            screenStorage.time == null -> {
                view?.showTimeNotSelectedError()
                return false
            }
            else -> true
        }
    }
}
