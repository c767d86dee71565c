/*
 * Room list screen: redraws from the presenter and shows its optional buttons.
 */
package bramerex.ru.fitnesskit.modules.chat.chat_room.view

import bramerex.ru.fitnesskit.base.BaseView

interface ChatRoomView : BaseView {
    fun updateView()
    fun showAddChatButton()
    fun showReadAllButton()
}
