/*
 * Chat model contract: requests go in through these methods, and results come back through
 * ChatInteractorOutput. The two requestMessages overloads separate the club admin chat from a
 * numbered room.
 */
package bramerex.ru.fitnesskit.modules.chat.chat.model.interactor

import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.db.DB

abstract class ChatInteractor(db: DB) : BaseInteractor<ChatInteractorOutput>(db) {
    abstract fun getClubName(): String
    /** Messages of the selected club's admin chat. */
    abstract fun requestMessages()
    abstract fun requestMessages(roomId: Int)
    abstract fun getCompanionInfo(roomId: Int)
    abstract fun sendToAdmin(text: String)
    abstract fun send(text: String, roomId: Int)
}
