/*
 * Declares the chat room list actions the view calls: item clicks, reading rows, loading,
 * reloading and marking all read.
 */
package bramerex.ru.fitnesskit.modules.chat.chat_room.presenter

interface ChatRoomPresenter {
    fun itemClicked(pos: Int)
    fun getData(): List<ChatRoomData>
    fun requestData()
    fun reloadData()
    fun onReadAllClicked()
}
