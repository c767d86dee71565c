/*
 * Chat screen presenter contract. The view asks it for messages, companion details, reloads and
 * sends, and it passes them to ChatInteractor. getCompanionInfoData may return null, which
 * ChatView.showToolbar also accepts.
 */
package bramerex.ru.fitnesskit.modules.chat.chat.presenter

import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.modules.chat.chat.model.interactor.ChatInteractor
import bramerex.ru.fitnesskit.modules.chat.chat.view.ChatView

abstract class ChatPresenter(interactor: ChatInteractor) : BasePresenter<ChatView, ChatInteractor>(interactor) {
    abstract fun clubNameDisplay(): String
    abstract fun requestMessages()
    abstract fun getCompanionInfoData(): CompanionInfoData?
    abstract fun reload()
    abstract fun getCompanionInfo()
    abstract fun sendTapped(text: String)
}
