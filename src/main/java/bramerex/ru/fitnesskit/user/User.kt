/*
 * Holds the signed-in user's profile fields in one shared instance, reached through the
 * companion's instance or getInstance. The properties are public vars. The extra functions
 * carrying JvmName give Java callers explicit accessor names that don't clash with the accessors
 * Kotlin generates for those properties. clear resets every field to empty or false and then also
 * clears UserProfile.instance, so one call wipes both.
 */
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
        // trim drops the joining space when a part is empty: name "Ann" with an empty lastName
        // gives "Ann", and two empty parts give "".
        return "$name $lastName".trim()
    }

    // Callers reach these members under their Java-style names too.
    @get:JvmName("fullNameValue") val fullName get() = getFullName()
    @JvmName("isAuthenticatedFun") fun isAuthenticated() = isAuthenticated
    @JvmName("setAuthenticatedFun") fun setAuthenticated(value: Boolean) { isAuthenticated = value }
    /**
     * Another view of isAuthenticated; reads and writes go to that same field.
     */
    var authenticated
        @JvmName("authenticatedValue") get() = isAuthenticated
        @JvmName("authenticatedValueSet") set(value) { isAuthenticated = value }
    @JvmName("getImageURLFun") fun getImageURL() = imageURL
    @JvmName("setImageURLFun") fun setImageURL(value: String) { imageURL = value }
    @JvmName("getNameFun") fun getName() = name
    @JvmName("setNameFun") fun setName(value: String) { name = value }
    @JvmName("getLastNameFun") fun getLastName() = lastName
    @JvmName("setLastNameFun") fun setLastName(value: String) { lastName = value }
    @JvmName("getSecondNameFun") fun getSecondName() = secondName
    @JvmName("setSecondNameFun") fun setSecondName(value: String) { secondName = value }
    @JvmName("getEmailFun") fun getEmail() = email
    @JvmName("setEmailFun") fun setEmail(value: String) { email = value }
    @JvmName("getBirthDateFun") fun getBirthDate() = birthDate
    @JvmName("setBirthDateFun") fun setBirthDate(value: String) { birthDate = value }
    @JvmName("getGenderFun") fun getGender() = gender
    @JvmName("setGenderFun") fun setGender(value: String) { gender = value }
    @JvmName("getPhoneFun") fun getPhone() = phone
    @JvmName("setPhoneFun") fun setPhone(value: String) { phone = value }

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

        // Clears the separate UserProfile singleton as well, after this object's own fields.
        UserProfile.instance.clear()
    }

    companion object {
        /**
         * A single shared object; UserManager.constructUser fills it from the database.
         */
        @JvmField val instance = User()
        fun getInstance() = instance
    }
}
