/*
 * Handles taps on the personal manager screen: phone dials, share hands text to a common helper,
 * and chat asks the interactor for a room id. The interactor answers through three
 * ChatRoomIdInteractorOutput callbacks. Each one hides the progress bar that chatClicked showed,
 * then opens the chat or shows a dialog.
 */
package bramerex.ru.fitnesskit.modules.profile.personal_manager.presenter

import androidx.fragment.app.FragmentActivity

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.modules.chat.chat_room.presenter.UserProfileData
import bramerex.ru.fitnesskit.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractor
import bramerex.ru.fitnesskit.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractorOutput
import bramerex.ru.fitnesskit.modules.profile.personal_manager.router.PersonalManagerRouter
import bramerex.ru.fitnesskit.modules.profile.personal_manager.view.PersonalManagerView
import bramerex.ru.fitnesskit.util.CommonUtils

class PersonalManagerPresenterImpl(
    private val router: PersonalManagerRouter,
    private val chatRoomIdInteractor: ChatRoomIdInteractor,
    val resourceProvider: ResourcesProviderImpl
) : BasePresenter<PersonalManagerView, Void>(), PersonalManagerPresenter, ChatRoomIdInteractorOutput {

    override fun phoneClicked() {
        // A plus sign is put before the stored number, so 79001234567 becomes +79001234567.
        view.call("+" + view.personalManagerData.phone)
    }

    override fun chatClicked() {
        view.showProgressBar()
        chatRoomIdInteractor.requestChatRoomId(view.personalManagerData.crmId)
    }

    override fun shareClicked(text: String, activity: FragmentActivity?) {
        CommonUtils.share(text, activity)
    }

    override fun getChatRoomSuccess(roomId: Int, user: UserProfileData) {
        view?.hideProgressBar()
        // trim drops the spare space when a name part is empty, so "Anna" and "" give "Anna"
        // rather than "Anna ".
        val title = (user.userName + " " + user.lastName).trim()
        router.openChat(roomId, title)
    }

    override fun getChatErrorUserNotFound() {
        view?.hideProgressBar()
        view?.showDialog("", resourceProvider.getString(R.string.personal_manager_not_use_app))
    }

    override fun error() {
        view?.hideProgressBar()
        view?.showDialog("", resourceProvider.getString(R.string.team_coach_not_execute_this_action))
    }
}
