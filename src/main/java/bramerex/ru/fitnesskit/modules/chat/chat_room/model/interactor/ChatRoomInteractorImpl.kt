/*
 * Loads the chat room list from the network, converts each response item into ChatRoomData and
 * orders the result before passing it to the interactor output. In the client build, the selected
 * club's admin rooms are placed first. Otherwise all rooms are sorted by newest message. Before
 * the request starts, a client picked in the search flow storage is handed to the output once.
 * Marking all messages read is returned to the caller as a stream rather than subscribed here.
 */
package bramerex.ru.fitnesskit.modules.chat.chat_room.model.interactor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Comparator
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.chat.chat_room.presenter.ChatRoomData
import bramerex.ru.fitnesskit.modules.chat.chat_room.presenter.LastMessageData
import bramerex.ru.fitnesskit.modules.chat.chat_room.presenter.UserProfileData
import bramerex.ru.fitnesskit.modules.search_client.model.flow_storage.SearchClientFlowStorage
import bramerex.ru.fitnesskit.network.ServiceFactory

class ChatRoomInteractorImpl(
    db: DB,
    private val flowStorage: SearchClientFlowStorage? = null) :
        BaseInteractor<ChatRoomInteractorOutput>(db),
        ChatRoomInteractor {

    override fun requestData() {
        // The stored client is cleared before the output is notified, so a later requestData call
        // does not report the same id again. This callback runs synchronously, before the chat
        // list request starts.
        val foundClientCrmId = flowStorage?.client?.crmId
        if (foundClientCrmId != null) {
            flowStorage?.client = null
            interactorOutput.receivedClientId(foundClientCrmId)
        }

        // The request runs on a new thread, but the map comes after observeOn, so the mapping and
        // ordering run on the Android main thread.
        ServiceFactory.getChatRoomApiService().chatData
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map { chatRooms ->
                    chatRooms.map { ChatRoomData(it.roomId,
                            UserProfileData(
                                    it.userProfile.userName,
                                    it.userProfile.userImage,
                                    it.userProfile.lastName,
                                    it.userProfile.userId,
                                    it.userProfile.isAdmin,
                                    it.userProfile.clubId
                            ), LastMessageData(
                            it.lastMessage.id,
                            it.lastMessage.text,
                            it.lastMessage.userId,
                            it.lastMessage.date,
                            it.lastMessage.isRead)) }
                }
                .subscribeBy(
                        onError = { ErrorHandler().handle(it) },
                        onNext = {
                            it.also { chatRooms ->
                                val rooms = ArrayList<ChatRoomData>()
                                // Settings.IS_CLIENT_APPLICATION decides the ordering. In the
                                // client build, admin rooms of the selected club come first.
                                // Otherwise every room is sorted only by last message date.
                                if (Settings.IS_CLIENT_APPLICATION) {
                                    rooms.addAll(prepareRoomsForClient(chatRooms))
                                } else {
                                    val sortedItems = chatRooms.sortedWith(
                                            object : Comparator<ChatRoomData> {
                                                // The arguments are swapped to give newest-first
                                                // order. compareValues ranks null below any value,
                                                // so rooms without a last message date end up last.
                                                // For example, dates 5, null, 9 become 9, 5, null.
                                                override fun compare(p0: ChatRoomData, p1: ChatRoomData) =
                                                        compareValues(p1.lastMessage?.date, p0.lastMessage?.date)
                                            })
                                    rooms.addAll(sortedItems)
                                }
                                interactorOutput.receivedChatData(rooms)
                            }
                        }
                )
    }

    /**
     * Nothing is sent until the caller subscribes. The work is scheduled on the io scheduler, and
     * with no observeOn here, results are delivered on that thread.
     */
    override fun makeAllMessagesRead(): Observable<Unit> {
        return ServiceFactory.getChatRoomApiService().makeAllMessagesRead()
                .subscribeOn(Schedulers.io())
    }

    // Admin rooms of the selected club come first, the rest follow ordered by newest message.
    private fun prepareRoomsForClient(chatRooms: List<ChatRoomData>): List<ChatRoomData> {
        val rooms = ArrayList<ChatRoomData>()
        // The selected club is read from the database each time the list arrives.
        val clubId = db.selectedClub.club.id

        // Admin rooms keep the order the server returned them in.
        val adminRooms = chatRooms
                .filter { it.userProfile.isAdmin && (it.userProfile.clubId == clubId) }

        // This filter is the exact negation of the one above, so each room lands in exactly one of
        // the two lists.
        val otherRooms = chatRooms
                .filter { !(it.userProfile.isAdmin && (it.userProfile.clubId == clubId)) }
                .sortedWith(object : Comparator<ChatRoomData> {
                        override fun compare(p0: ChatRoomData, p1: ChatRoomData) =
                                compareValues(p1.lastMessage?.date, p0.lastMessage?.date)
                })

        rooms.addAll(adminRooms)
        rooms.addAll(otherRooms)

        return rooms
    }

}
