/*
 * Outcomes of the room lookup: the room with its user, no such user, or another failure.
 */
package bramerex.ru.fitnesskit.modules.chat.chat_room_id.model.interactor

import bramerex.ru.fitnesskit.modules.chat.chat_room.presenter.UserProfileData

interface ChatRoomIdInteractorOutput {
    fun getChatRoomSuccess(roomId: Int, user: UserProfileData)
    fun getChatErrorUserNotFound()
    fun error()
}
