/*
 * Presents the personal lesson description screen. It sends cancel requests to the interactor and
 * receives their outcome through the interactor output callbacks, which hide the progress bar and
 * show a result dialog. The requestData method loads the coach into coachData on the main thread,
 * and coachItemClicked later reads that field to open the coach screen.
 */
package bramerex.ru.fitnesskit.modules.schedule.personal_lesson_description.presenter

import android.annotation.SuppressLint
import android.util.Log

import io.reactivex.android.schedulers.AndroidSchedulers

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.router.LessonDescriptionRouter
import bramerex.ru.fitnesskit.modules.schedule.personal_lesson_description.view.PersonalLessonDescriptionView
import bramerex.ru.fitnesskit.modules.scheduled_lessons.model.interactor.PersonalLessonDescriptionInteractor
import bramerex.ru.fitnesskit.modules.scheduled_lessons.model.interactor.PersonalLessonDescriptionInteractorOutput
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData
import bramerex.ru.fitnesskit.util.subscribeWithDefaultError

class PersonalLessonDescriptionPresenterImpl(
    interactor: PersonalLessonDescriptionInteractor,
    private val router: LessonDescriptionRouter,
    val resourcesProvider: ResourcesProviderImpl) :
        BasePresenter<PersonalLessonDescriptionView, PersonalLessonDescriptionInteractor>(interactor),
        PersonalLessonDescriptionPresenter,
        PersonalLessonDescriptionInteractorOutput {


    /**
     * Stays null until the coach request in requestData emits a value, and until then a click on
     * the coach item does nothing.
     */
    private var coachData: CoachData? = null

    /**
     * The success dialog has an empty title. After it is shown, the more screen is refreshed and
     * the screen navigates back.
     */
    override fun cancelSuccess() {
        view?.hideProgressBar()
        view?.showDialog(
                "",
                resourcesProvider.getString(
                        R.string.scheduled_lessons_alert_msg_lesson_success_cancel
                )
        )
        view?.updateMoreScreen()
        view?.back()
    }

    override fun cancelError() {
        view?.hideProgressBar()
        view?.showDialog(
                "",
                resourcesProvider.getString(
                        R.string.scheduled_lessons_alert_msg_lesson_not_cancel
                )
        )
    }

    /**
     * Only the not-approved path shows the progress bar here, while both outcome callbacks hide
     * it.
     */
    override fun cancelClicked(appointmentId: String, isApproved: Boolean) {
        if (isApproved) {
            interactor.cancelAppointment(appointmentId)
        } else {
            view.showProgressBar()
            interactor.cancelNotApprovedAppointment(appointmentId)
        }
    }

    override fun coachItemClicked() {
        coachData?.let {
            router.openCoach(it)
        }
    }

    override fun requestData() {
        view?.let {
            // Because the value is compared with false, the coach is loaded only when the key is
            // exactly false. A true or null key skips the request.
            if (it.getBookingKey() == false) {
                // A null coach id is sent as an empty string.
                interactor.getCoachData(it.getCoachId() ?: "")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWithDefaultError(
                            {
                                // Because of observeOn, this assignment runs on the main thread,
                                // the same thread that reads the field in coachItemClicked.
                                coachData = it
                            },
                            view
                    )
            }

        }
    }

    /**
     * Returns the first coach whose non-empty id equals the view's coach id. It returns null when
     * the list is null or no coach matches, and a coach with an empty id never matches.
     */
    @SuppressLint("LogNotTimber")
    private fun extractCoach(coaches: List<CoachData>?): CoachData? {
        Log.v("LessonDescription", "it.coachId =   view?.getCoachId() = ${view?.getCoachId()}")
        return coaches?.firstOrNull {
            it.coachId.isNotEmpty() && it.coachId == view?.getCoachId()
        }
    }
}
