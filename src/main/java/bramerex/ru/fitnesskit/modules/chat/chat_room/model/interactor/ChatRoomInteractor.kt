/*
 * Room list model: loads the rooms and marks every message read.
 */
package bramerex.ru.fitnesskit.modules.chat.chat_room.model.interactor

import io.reactivex.Observable

interface ChatRoomInteractor {
    fun requestData()
    fun makeAllMessagesRead(): Observable<Unit>
}
