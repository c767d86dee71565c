/*
 * Holds a chat user's profile in mutable fields that default to empty or zero; getNickName joins
 * the first and last name and trims the result.
 */
package bramerex.ru.fitnesskit.modules.chat.chat_room.presenter

class UserProfileData (
    var userName: String = "",
    var userImage: String = "",
    var lastName: String = "",
    var userId: Int = 0,
    var isAdmin: Boolean = false,
    var clubId: Int = 0,
    var phone: String = "",
    var addition: String = ""
){
    fun getNickName(): String{
        return "$userName $lastName".trim()
    }
}
