/*
 * Presenter for a chat screen that reads the room id from the view, forwards loading and sending
 * to the interactor, and gets results back through the ChatInteractorOutput callbacks. A null or 0
 * room id picks the interactor's no-argument load and the admin send path. companionInfo is cached
 * when it arrives and is served by getCompanionInfoData.
 */
package bramerex.ru.fitnesskit.modules.chat.chat.presenter

import com.yandex.metrica.YandexMetrica
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.analytics.MetricaEvent
import bramerex.ru.fitnesskit.base.BaseRouter
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.modules.chat.chat.model.interactor.ChatInteractor
import bramerex.ru.fitnesskit.modules.chat.chat.model.interactor.ChatInteractorOutput

class ChatPresenterImpl(interactor: ChatInteractor,
                        private val resourcesProvider: ResourcesProviderImpl) : ChatPresenter(interactor), ChatInteractorOutput {

    /**
     * Being lateinit, it must be assigned before authFailed runs, or reading it throws.
     */
    lateinit var router: BaseRouter

    override fun clubNameDisplay(): String {
        return interactor.getClubName()
    }

    override fun requestMessages() {
        view.showProgressBar()
        val id = view.getRoomId()
        if (id != null && id != 0) {
            interactor.requestMessages(id)
        } else {
            interactor.requestMessages()
        }
    }

    override fun getCompanionInfoData(): CompanionInfoData? = companionInfo

    override fun reload() {
        val roomId = view.getRoomId()
        if (roomId != null && roomId != 0) {
            interactor.requestMessages(roomId)
        } else {
            interactor.requestMessages()
        }
    }

    override fun getCompanionInfo() {
        val id = view.getRoomId()
        // A null room id is passed on as 0 here, while the other paths branch on it instead.
        interactor.getCompanionInfo(id ?: 0)
    }

    override fun receivedCompanionInfo(companionInfoData: CompanionInfoData) {
        companionInfo = companionInfoData
        view.showToolbar(companionInfoData)
    }

    override fun sendTapped(text: String) {
        // Reported before the send, so the event counts attempts whether or not the send succeeds.
        YandexMetrica.reportEvent(MetricaEvent.SEND_CHAT_MESSAGE)
        val id = view.getRoomId()
        if (id != null && id != 0) {
            interactor.send(text, id)
        } else {
            interactor.sendToAdmin(text)
        }
    }

    override fun receivedMessages(messages: MutableList<ChatMessageData>) {
        view?.let {
            it.hideProgressBar()
            // The order is reversed, so [a, b, c] is shown as [c, b, a].
            it.updateView(messages.reversed())
        }
    }

    override fun sendSuccess() {
        view?.sendSuccess()
    }

    override fun newMesagesAvailable() {
    }

    override fun authFailed() {
        view?.hideProgressBar()
        router.openLogin()
    }

    override fun sendError() {
        view?.showDialog("", resourcesProvider.getString(R.string.chat_alert_text_not_send_message))
    }

    /**
     * Stays null until receivedCompanionInfo runs.
     */
    var companionInfo: CompanionInfoData? = null

}
