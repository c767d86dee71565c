/*
 * Stores a user record in Realm that Gson can also fill from JSON. Each property is a plain Java
 * field with explicit accessor methods, and the @SerializedName keys map snake_case JSON names
 * onto the camelCase fields.
 */
package bramerex.ru.fitnesskit.modules.profile.login.model.entity

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The class is open because Realm subclasses model classes at runtime.
 */
open class UserDto : RealmObject() {
    /**
     * As the primary key, id must be unique among stored UserDto objects.
     */
    @PrimaryKey
    @JvmField var id: Int = 0
    @SerializedName("image_url")
    @JvmField var imageURL: String
    @JvmField var name: String
    /**
     * Only imageURL, lastName, birthDate and gender name a JSON key. Under Gson's default naming,
     * every other field reads the key spelled exactly as the field, so it is "secondName" rather
     * than "second_name".
     */
    @SerializedName("last_name")
    @JvmField var lastName: String
    @JvmField var email: String
    @SerializedName("birth_date")
    @JvmField var birthDate: String
    @SerializedName("gender")
    @JvmField var gender: String
    @JvmField var isAuthenticated: Boolean = false
    @JvmField var role: String
    @JvmField var token: String
    @JvmField var isSelected: Boolean = false
    @JvmField var secondName: String
    @JvmField var phone: String

    /**
     * Every non-null String starts empty, so a fresh object can be stored or serialized without
     * nulls. id is set to 1 here, replacing its initializer of 0, so every new object has id 1
     * until setId or Gson sets another value.
     */
    init {
        id = 1
        imageURL = ""
        name = ""
        lastName = ""
        email = ""
        birthDate = ""
        gender = ""
        role = ""
        token = ""
        secondName = ""
        phone = ""
    }

    fun getId(): Int {
        return id
    }

    fun setId(id: Int) {
        this.id = id
    }

    fun getImageURL(): String {
        return imageURL
    }

    fun setImageURL(imageURL: String) {
        this.imageURL = imageURL
    }

    fun getName(): String {
        return name
    }

    fun setName(name: String) {
        this.name = name
    }

    fun getLastName(): String {
        return lastName
    }

    fun setLastName(lastName: String) {
        this.lastName = lastName
    }

    fun getEmail(): String {
        return email
    }

    fun setEmail(email: String) {
        this.email = email
    }

    fun getBirthDate(): String {
        return birthDate
    }

    fun setBirthDate(birthDate: String) {
        this.birthDate = birthDate
    }

    fun getGender(): String {
        return gender
    }

    fun setGender(gender: String) {
        this.gender = gender
    }

    /**
     * The getters for the two Boolean flags keep the is prefix, and their setters drop it
     * (setAuthenticated, setSelected).
     */
    fun isAuthenticated(): Boolean {
        return isAuthenticated
    }

    fun setAuthenticated(authenticated: Boolean) {
        isAuthenticated = authenticated
    }

    fun getRole(): String {
        return role
    }

    fun setRole(role: String) {
        this.role = role
    }

    fun isSelected(): Boolean {
        return isSelected
    }

    fun setSelected(selected: Boolean) {
        isSelected = selected
    }

    fun getToken(): String {
        return token
    }

    fun setToken(token: String) {
        this.token = token
    }

    fun getSecondName(): String {
        return secondName
    }

    fun setSecondName(secondName: String) {
        this.secondName = secondName
    }

    fun getPhone(): String {
        return phone
    }

    fun setPhone(phone: String) {
        this.phone = phone
    }
}
