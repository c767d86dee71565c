/*
 * Shows a list of chat rooms and opens the chosen chat. requestData shows progress and asks the
 * interactor, which calls back receivedChatData to store the rows and refresh the view. A tap on a
 * row or a successful chat-room-id lookup sends the router to the chat screen. A received client
 * id is passed to the chat room id interactor, whose callbacks either open the chat or show a
 * user-not-found dialog. Read-all runs an Rx stream and reloads the view when it emits.
 */
package bramerex.ru.fitnesskit.modules.chat.chat_room.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseListPresenter
import bramerex.ru.fitnesskit.base.ResourcesProvider
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.chat.chat_room.model.interactor.ChatRoomInteractorImpl
import bramerex.ru.fitnesskit.modules.chat.chat_room.model.interactor.ChatRoomInteractorOutput
import bramerex.ru.fitnesskit.modules.chat.chat_room.router.ChatRoomRouter
import bramerex.ru.fitnesskit.modules.chat.chat_room.view.ChatRoomView
import bramerex.ru.fitnesskit.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractor
import bramerex.ru.fitnesskit.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractorOutput

class ChatRoomPresenterImpl(
    interactor: ChatRoomInteractorImpl,
    private var router: ChatRoomRouter,
    private val chatRoomIdInteractor: ChatRoomIdInteractor,
    private val resourcesProvider: ResourcesProvider
) : BaseListPresenter<ChatRoomView, ChatRoomInteractorImpl, ChatRoomData>(interactor), ChatRoomPresenter, ChatRoomInteractorOutput, ChatRoomIdInteractorOutput{

    override fun itemClicked(pos: Int) {
        // With both names empty the title is a single space, so the trim check below swaps in a
        // localized label, e.g. "" and "" gives " ", which trims to empty.
        var title = "${data[pos].userProfile.userName} ${data[pos].userProfile.lastName}"
        if(title.trim().isEmpty()) title = resourcesProvider.getString(R.string.text_chat_with_user)
        router.openChat(data[pos].roomId, title)
    }

    override fun getData(): List<ChatRoomData> {
        return data
    }

    override fun receivedChatData(chatRoomsData: List<ChatRoomData>) {
        // The stored list is what getData returns and what itemClicked indexes by position, so it
        // must be replaced before updateView.
        data = chatRoomsData
        view?.updateView()
        view?.hideProgressBar()
    }

    override fun receivedClientId(clientId: String) {
        chatRoomIdInteractor.requestChatRoomId(clientId)
    }

    override fun getChatErrorUserNotFound() {
        view?.hideProgressBar()
        view?.showDialog(resourcesProvider.getString(R.string.text_user_not_found), resourcesProvider.getString(R.string.text_this_client_not_use_app))
    }

    override fun error() {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
    }

    override fun getChatRoomSuccess(roomId: Int, user: UserProfileData) {
        // Unlike itemClicked, a blank name here gives an empty title rather than the fallback
        // label.
        router.openChat(roomId, "${user.userName} ${user.lastName}".trim())
    }

    override fun requestData() {
        view.showProgressBar()
        interactor.requestData()
        // The add-chat and read-all buttons show only when the build is not the client
        // application.
        if(!Settings.IS_CLIENT_APPLICATION){
            view.showAddChatButton()
            view.showReadAllButton()
        }
    }

    override fun reloadData() {
        // No progress bar is shown here, but receivedChatData still hides it when rows arrive.
        interactor.requestData()
    }

    override fun onReadAllClicked() {
        view?.showProgressBar()
        // Results are observed on the Android main thread because both callbacks touch the view;
        // errors go to ErrorHandler before the generic message.
        interactor.makeAllMessagesRead()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    view?.hideProgressBar()
                    view?.reload()
                },
                onError = {
                    ErrorHandler().handle(it)
                    view?.hideProgressBar()
                    view?.showCommonErrorMessage()
                }
            )
    }
}
