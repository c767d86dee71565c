/*
 * Asks the network service for a chat room for a given user CRM id and turns the HTTP reply into
 * calls on the interactor output. The request runs on a new thread and the results come back on
 * the Android main thread. A 200 reply passes on the room id and a user profile. A 404 reply
 * reports that the user was not found. Any other status code, or a thrown error, ends in the
 * generic error callback.
 */
package bramerex.ru.fitnesskit.modules.chat.chat_room_id.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.chat.chat_room.presenter.UserProfileData
import bramerex.ru.fitnesskit.modules.chat.chat_room_id.model.entity.UserCrmIdDto
import bramerex.ru.fitnesskit.network.ServiceFactory

// Чат с ID - рум ид

class ChatRoomIdInteractorImpl(db: DB) : BaseInteractor<ChatRoomIdInteractorOutput>(db),
    ChatRoomIdInteractor {


    override fun requestChatRoomId(userCrmId: String) {
        // The request is sent on a new thread, and the callbacks are delivered on the main thread
        // so the output can touch the UI.
        val observable = ServiceFactory.getChatRoomIdApiService().getChatRoomId(
            UserCrmIdDto(userCrmId)
        )
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())

        observable.subscribeBy(
            onError = {
                interactorOutput.error()
                ErrorHandler().handle(it)
            },
            onNext = {
                when (it.code()) {
                    HTTP_OK -> {
                        // Missing body fields fall back to 0 or an empty string. For example, a
                        // body with roomId 15 and no user gives room 15 with the profile ("", "",
                        // 0).
                        interactorOutput.getChatRoomSuccess(
                            it.body()?.roomId ?: 0,
                            UserProfileData(
                                it.body()?.user?.userName ?: "",
                                lastName = it.body()?.user?.lastName ?: "",
                                userId = it.body()?.user?.userId ?: 0
                            )
                        )
                    }
                    // A 404 reply gets its own callback instead of the generic error.
                    HTTP_NOT_FOUND -> {
                        interactorOutput.getChatErrorUserNotFound()
                    }
                    else -> {
                        // Every other status code ends here, including 401, 403 and 409.
                        interactorOutput.error()
                    }
                }
            }
        )
    }

    companion object{
        /**
         * These values are compared with the reply's code() in the when block above.
         */
        private const val HTTP_OK = 200
        private const val HTTP_NOT_AUTHORIZED = 401
        private const val HTTP_FORBIDDEN = 403
        private const val HTTP_PAYMENT_REQUIRED = 402
        private const val HTTP_NOT_FOUND = 404
        private const val HTTP_CONFLICT = 409
        private const val HTTP_LESSON_NOT_AVAILABLE = 412
    }

}
