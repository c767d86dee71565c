/*
 * What the chat presenter needs from its screen: redraw the messages, report its room id (possibly
 * null), confirm a send and show the toolbar.
 */
package bramerex.ru.fitnesskit.modules.chat.chat.view

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.chat.chat.presenter.ChatMessageData
import bramerex.ru.fitnesskit.modules.chat.chat.presenter.CompanionInfoData

interface ChatView : BaseView {
    fun updateView(messagesData: List<ChatMessageData>)
    fun getRoomId(): Int?
    fun sendSuccess()
    fun showToolbar(companionInfoData: CompanionInfoData?)
}
