/*
 * Holds editable profile fields and image bytes, all defaulting to empty or false.
 */
package bramerex.ru.fitnesskit.modules.profile.inputdata.presenter

class UserData(
        var imageChanged: Boolean = false,
        var image: ByteArray = ByteArray(0),
        var imageUrl: String = "",
        var name: String = "",
        var lastName: String = "",
        var gender: String = "",
        var email: String = "",
        var birthDate: String = "",
        var clubName: String = "",
        var secondName: String = "",
        var phone: String = "") {
    /**
     * Trim drops the joining space if a part is empty: "Ann" plus "" gives "Ann".
     */
    val fullName get() = "$name $lastName".trim()
}
