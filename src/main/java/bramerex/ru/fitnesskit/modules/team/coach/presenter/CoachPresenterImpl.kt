/*
 * Drives the coach card screen. It handles taps from the view, reads the displayed coach from the
 * view and sends navigation to the router. Chat requests go out through the chat-room interactor,
 * and their results come back through the ChatRoomIdInteractorOutput callbacks. Trainer loading,
 * multi-account status and rating use observables from the coach interactor, which are observed on
 * the main thread before the view is touched. getMultiAccountStatus sets the multiAccount flag and
 * enrollTapped later reads it, so the status request must finish before enrollment can offer the
 * family choice.
 */
package bramerex.ru.fitnesskit.modules.team.coach.presenter

import android.util.Log
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.chat.chat_room.presenter.UserProfileData
import bramerex.ru.fitnesskit.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractor
import bramerex.ru.fitnesskit.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractorOutput
import bramerex.ru.fitnesskit.modules.team.coach.model.dto.CoachRateRequestDto
import bramerex.ru.fitnesskit.modules.team.coach.model.interactor.CoachInteractor
import bramerex.ru.fitnesskit.modules.team.coach.router.CoachRouter
import bramerex.ru.fitnesskit.modules.team.coach.view.CoachView
import bramerex.ru.fitnesskit.modules.team.team.TeamSettings
import bramerex.ru.fitnesskit.network.interceptors.CookieManager
import bramerex.ru.fitnesskit.user.User
import bramerex.ru.fitnesskit.util.subscribeWithDefaultError

// The view gives the coach and the trainer id through getters.
private val CoachView.coach get() = getCoach()
private val CoachView.trainerId get() = getTrainerId()

/**
 * Class Presenter
 * Contract - view + presenter + router + model
 */
class CoachPresenterImpl(
    private val router: CoachRouter,
    private val chatRoomIdInteractor: ChatRoomIdInteractor,
    val resourceProvider: ResourcesProviderImpl,
    private val coachInteractor: CoachInteractor,
    private val cookieManager: CookieManager
) : CoachPresenter(), ChatRoomIdInteractorOutput {

    // Only a family list with more than one entry sets this true: 2 users give true, 1 user gives
    // false. It stays false until a status response arrives.
    private var multiAccount = false

    override fun getMultiAccountValue(): Boolean {
        return multiAccount
    }

    override fun getClubName() : String {
        return coachInteractor.getClubName()
    }

    override fun getClubId() : Int {
        return coachInteractor.getClubId()
    }

    override fun avatarImageTapped() {
        val imageUrl = this.view.coach.image
        view.showImageInFullScreen(imageUrl)
    }

    override fun enrollTapped() {
        Log.d("CoachPresenter", "enroll tapped")

        // The checks run in this order: chat-based appointment comes first, then unauthenticated
        // users go to login, then multi-account users choose a family member. Only when none of
        // these apply is the form shown.
        if (TeamSettings.COACH_APPOINTMENT_THROUGH_CHAT) {
            chatRoomIdInteractor.requestChatRoomId(view.coach.coachId)
            return
        }

        if (!User.getInstance().isAuthenticated()) {
            router.openLogin()
            return
        }

        if (multiAccount) {
            router.openFamilyPullUp(cookieManager.loadToken(), view.coach)
            return
        }

        router.showForm(view.coach)
    }

    // Called when the chat-room lookup finds no user for the coach. In chat-appointment mode it
    // opens a chat with a prefilled text that includes the coach's full name; otherwise it shows a
    // dialog.
    override fun getChatErrorUserNotFound() {
        if (TeamSettings.COACH_APPOINTMENT_THROUGH_CHAT) {
            router.openChat(resourceProvider.getString(R.string.team_coach_text_with_arguments, view.coach.fullName))
        } else {
            view?.hideProgressBar()
            view?.showDialog("", resourceProvider.getString(R.string.personal_training_trainer_not_use_app))
        }
    }

    override fun getChatRoomSuccess(roomId: Int, user: UserProfileData) {
        view?.hideProgressBar()

        // Both branches open the same room with the trimmed name, so an empty last name leaves no
        // trailing space. Only chat-appointment mode adds the prefilled enrollment message.
        if (TeamSettings.COACH_APPOINTMENT_THROUGH_CHAT) {
            router.openChat(
                roomId,
                (user.userName + " " + user.lastName).trim(),
                FitnessKitApp.appContext.getString(R.string.chut_room_success_enroll_lesson_text)
            )
        } else {
            router.openChat(
                roomId,
                (user.userName + " " + user.lastName).trim(),
                ""
            )
        }
    }

    override fun error() {
        view?.hideProgressBar()
        view?.showDialog("", resourceProvider.getString(R.string.team_coach_not_execute_this_action))
    }

    override fun servicesTapped() {
        router.showCoachServices(view.coach.coachId)
    }

    override fun groupTapped() {
        router.groupTapped(view.coach.coachId)
    }

    override fun chatClicked() {
        view.showProgressBar()
        chatRoomIdInteractor.requestChatRoomId(view.coach.coachId)
    }

    override fun loadTrainer(trainerId: String) {
        view.showProgressBar()

        val observable = coachInteractor.loadTrainer(trainerId)
            .observeOn(AndroidSchedulers.mainThread())

        // On success the progress bar is hidden before the trainer is shown. Errors go to the
        // shared helper along with the view.
        observable.subscribeWithDefaultError(
            {
                view.hideProgressBar()
                view.showTrainer(it)
            },
            view)
    }

    /**
     * Получение статуса мультиаккаунта.
     * При значении > 1 будет показываться окно с выбором клиента на который будет записан тренер
     * */
    override fun getMultiAccountStatus() {
        if (User.getInstance().isAuthenticated()) {
            val observable =  coachInteractor.getMultiAccountStatus()
                .observeOn(AndroidSchedulers.mainThread())

            // On error the button falls back to the single-account title, and multiAccount keeps
            // its previous value.
            observable.subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    view?.changeButtonTitle(false)
                },
                onNext = {
                    multiAccount = it.size > 1
                    this.view?.changeButtonTitle(multiAccount)
                }
            )
        } else {
            view?.changeButtonTitle(false)
        }
    }

    override fun phoneClicked() {
        // A plus sign is added in front of the stored phone number before dialling.
        view.call("+${view.coach.phone}")
    }

    // Truncated with toInt when submitted, so a rating of 4.5 is sent as 4.
    override var rate = 0F

    override fun submitCoachRating() {
        view?.showProgressBar()

        // The trainer id comes from the view's getter, not from the loaded coach object.
        val observable = coachInteractor.rate(CoachRateRequestDto(view.trainerId, rate.toInt()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // The bottom sheet closes on both success and failure. Only a failure shows the common
        // error message.
        observable.subscribeBy(
            onError = {
                view?.hideBottomSheetDialog()
                ErrorHandler().handle(it)
                view?.hideProgressBar()
                view?.showCommonErrorMessage()
            },
            onNext = {
                view?.hideBottomSheetDialog()
                view?.hideProgressBar()
            }
        )
    }

}
