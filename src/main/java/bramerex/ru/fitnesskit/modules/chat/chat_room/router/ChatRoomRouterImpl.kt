/*
 * Turns chat-room actions into fragment navigation: openChat replaces the current fragment with a
 * ChatFragment built from the room id, an empty second argument and the given title.
 */
package bramerex.ru.fitnesskit.modules.chat.chat_room.router

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.chat.chat.view.ChatFragment

class ChatRoomRouterImpl(val fragment: BaseView): ChatRoomRouter {
    override fun openChat(roomId: Int, title: String) {
        fragment.fragmentNavigator.changeFragment(
            ChatFragment.newInstance(
                roomId,
                "",
                title
            )
        )
    }

    override fun openChatWithAdmin() {
        TODO("not implemented")
    }

}
