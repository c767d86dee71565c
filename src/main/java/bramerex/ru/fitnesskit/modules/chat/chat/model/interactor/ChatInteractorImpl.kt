/*
 * Runs the chat screen's network calls and passes the results to interactorOutput. Every request
 * subscribes on a new thread and delivers on the Android main thread. Message lists from both the
 * club-admin endpoint and a room go through requestMessagesSuccess, which maps entities to
 * ChatMessageData and treats a 401 as a lost login. The club id is read once, when the object is
 * built.
 */
package bramerex.ru.fitnesskit.modules.chat.chat.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.chat.chat.model.entity.ChatMessage
import bramerex.ru.fitnesskit.modules.chat.chat.model.entity.ClubIdDto
import bramerex.ru.fitnesskit.modules.chat.chat.model.entity.RoomIdDto
import bramerex.ru.fitnesskit.modules.chat.chat.model.entity.SendMessageAdminDto
import bramerex.ru.fitnesskit.modules.chat.chat.model.entity.SendMessageDto
import bramerex.ru.fitnesskit.modules.chat.chat.presenter.ChatMessageData
import bramerex.ru.fitnesskit.modules.chat.chat.presenter.CompanionInfoData
import bramerex.ru.fitnesskit.network.ServiceFactory
import bramerex.ru.fitnesskit.user.User
import bramerex.ru.fitnesskit.user.UserManager
import retrofit2.Response

class ChatInteractorImpl(db: DB, private val userManager: UserManager?) : ChatInteractor(db) {

    /**
     * Captured at construction, so selecting a different club later does not change the club that
     * requestMessages() and sendToAdmin use.
     */
    val club: ClubIdDto = ClubIdDto(db.selectedClub.club.id)

    /**
     * A null club name becomes an empty string.
     */
    override fun getClubName(): String = db.selectedClub.club.name ?: ""

    /**
     * Even on a network error the output receives an empty list, and only after that is the error
     * passed to ErrorHandler.
     */
    override fun requestMessages() {
        ServiceFactory.getChatApiService().getAdminMessages(club).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
            onNext = { requestMessagesSuccess(it) },
            onError = {
                interactorOutput.receivedMessages(ArrayList())
                ErrorHandler().handle(it)
            }
        )
    }

    override fun requestMessages(roomId: Int) {
        ServiceFactory.getChatApiService().getMessages(RoomIdDto(roomId)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
            onNext = { requestMessagesSuccess(it) },
            onError = {
                interactorOutput.receivedMessages(ArrayList())
                ErrorHandler().handle(it)
            }
        )
    }

    /**
     * Example cases: a 2xx with a null body delivers an empty list. A 401 clears authentication,
     * persists the user and calls authFailed without delivering any messages. Any other status,
     * such as 500, delivers an empty list.
     */
    private fun requestMessagesSuccess(response: Response<List<ChatMessage>>) {
        if (response.isSuccessful) {
            val messages = response.body() ?: ArrayList()
            interactorOutput.receivedMessages(messages.map { ChatMessageData(it.text, it.isMyMessage, it.date) })
        } else if (response.code() == 401) {
            User.instance.isAuthenticated = false
            // If userManager is null, only the in-memory flag on User.instance changes.
            userManager?.persistUser()
            interactorOutput.authFailed()
        } else {
            interactorOutput.receivedMessages(ArrayList())
        }
    }

    override fun getCompanionInfo(roomId: Int) {
        // Room 0 also sends the selected club's id, and any other room sends null. For example,
        // roomId 5 becomes RoomIdDto(5, null).
        val clubId: Int? = when (roomId) {
            0 -> db.selectedClub.club.id
            else -> null
        }
        // The mapping to CompanionInfoData runs on the background thread, before observeOn
        // switches to the main thread. Failures go only to ErrorHandler, and the output gets no
        // callback.
        ServiceFactory
            .getChatApiService()
            .getCompanionInfo(RoomIdDto(roomId, clubId))
            .subscribeOn(Schedulers.newThread())
            .map { CompanionInfoData(it.name, it.lastName, it.phone, it.email, it.image, gender = it.gender, crmId = it.crmId) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    interactorOutput.receivedCompanionInfo(it)
                },
                onError = {
                    ErrorHandler().handle(it)
                }
            )
    }

    /**
     * Uses the club id captured at construction. Success calls sendSuccess, while failure calls
     * sendError and then ErrorHandler.
     */
    override fun sendToAdmin(text: String) {
        val sendMessage = SendMessageAdminDto(club.clubId, text)
        ServiceFactory.getChatApiService().sendMessageToAdmin(sendMessage).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
            onNext = { interactorOutput.sendSuccess() },
            onError = {
                interactorOutput.sendError()
                ErrorHandler().handle(it)
            }
        )
    }

    /**
     * Works like sendToAdmin but addresses the message by room id instead of club id.
     */
    override fun send(text: String, roomId: Int) {
        val sendMessage = SendMessageDto(roomId, text)
        ServiceFactory.getChatApiService().sendMessage(sendMessage).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
            onNext = { interactorOutput.sendSuccess() },
            onError = {
                interactorOutput.sendError()
                ErrorHandler().handle(it)
            }
        )
    }

}
