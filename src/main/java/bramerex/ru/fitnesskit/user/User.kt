package bramerex.ru.fitnesskit.user

class User {
    var imageURL = ""
    var name = ""
    var lastName = ""
    var secondName = ""
    var email = ""
    var birthDate = ""
    var gender = ""
    var role = ""
    var isAuthenticated = false
    var phone = ""
    var token = ""
        get() = field

    fun getFullName(): String {
        // Trimming drops the separating space when either part is empty.
        return "$name $lastName".trim()
    }

    /**
     * Also clears the profile singleton; secondName is reset here but not used in getFullName.
     */
    fun clear() {
        imageURL = ""
        name = ""
        lastName = ""
        email = ""
        birthDate = ""
        secondName = ""
        gender = ""
        role = ""
        isAuthenticated = false
        phone = ""
        token = ""

        UserProfile.instance.clear()
    }

    companion object {
        val instance = User()
    }
}
