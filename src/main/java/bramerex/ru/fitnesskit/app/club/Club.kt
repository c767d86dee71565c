/*
 * Stores one club as a Realm database object keyed by id. It is built either from a parsed
 * ClubData plus an int contactsLineImage, or from explicit field values. Null name, address or
 * phone inputs become empty strings, while the other text fields keep null. equals and hashCode
 * cover every field except ofertaUrl, so two clubs that differ only there compare equal.
 */
package bramerex.ru.fitnesskit.app.club

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.ClubData

/**
 * The class is open and keeps a no-argument constructor because Realm needs both to subclass and
 * create model objects.
 */
open class Club : RealmObject {

    /**
     * This is the Realm primary key, so each stored club needs a distinct id.
     */
    @PrimaryKey
    var id: Int = 0
    var name: String? = ""
    var address: String? = ""
    var postHeader: String? = ""
    var vkNewsDomain: String? = ""
    var instagramDomain: String? = ""
    var website: String? = ""
    var displayText: String? = ""
    var phoneNumberFormatted: String? = ""
    var workTime: String? = ""
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var contactsLineImage: Int = 0
    var ofertaUrl: String? = ""


    constructor() {

    }

    /**
     * Throws NullPointerException when clubData.id is null. Coordinates default to 0.0.
     * postHeader, displayText and workTime take the nested value and stay null when either the
     * wrapper or its value is null.
     */
    constructor(clubData: ClubData, contactsLineImage: Int) {
        id = clubData.id!!
        name = clubData.name?:""
        address = clubData.address?.value?:""
        postHeader = clubData.postHeader?.value
        vkNewsDomain = clubData.vkNewsDomain
        instagramDomain = clubData.instagramDomain
        website = clubData.website
        displayText = clubData.displayText?.value
        phoneNumberFormatted = clubData.phoneNumberFormatted?:""
        workTime = clubData.workTime?.value
        latitude = clubData.latitude?:0.0
        longitude = clubData.longitude?:0.0
        this.contactsLineImage = contactsLineImage
        ofertaUrl = clubData.ofertaUrl
    }

    /**
     * Follows the same null rules as the ClubData constructor: only name, address and
     * phoneNumberFormatted are replaced by an empty string.
     */
    constructor(id: Int, name: String?, address: String?, postHeader: String?, vkNewsDomain: String?, instagramDomain: String?, website: String?, displayText: String?, phoneNumberFormatted: String?, workTime: String?, latitude: Double, longitude: Double, contactsLineImage: Int, ofertaUrl: String?) {
        this.id = id
        this.name = name?:""
        this.address = address?:""
        this.postHeader = postHeader
        this.vkNewsDomain = vkNewsDomain
        this.instagramDomain = instagramDomain
        this.website = website
        this.displayText = displayText
        this.phoneNumberFormatted = phoneNumberFormatted?:""
        this.workTime = workTime
        this.latitude = latitude
        this.longitude = longitude
        this.contactsLineImage = contactsLineImage
        this.ofertaUrl = ofertaUrl
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The runtime classes must match exactly, so a Realm-generated subclass instance never
        // equals a plain Club, even when all fields are the same.
        if (other == null || javaClass != other.javaClass) return false

        val club = other as Club?

        if (id != club!!.id) return false
        // Double.compare treats 0.0 and -0.0 as different and NaN as equal to NaN, which agrees
        // with doubleToLongBits in hashCode.
        if (java.lang.Double.compare(club.latitude, latitude) != 0) return false
        if (java.lang.Double.compare(club.longitude, longitude) != 0) return false
        if (contactsLineImage != club.contactsLineImage) return false
        // For each text field, null matches only null; otherwise the strings must be equal.
        if (if (name != null) name != club.name else club.name != null) return false
        if (if (address != null) address != club.address else club.address != null) return false
        if (if (postHeader != null) postHeader != club.postHeader else club.postHeader != null) return false
        if (if (vkNewsDomain != null) vkNewsDomain != club.vkNewsDomain else club.vkNewsDomain != null) return false
        if (if (instagramDomain != null) instagramDomain != club.instagramDomain else club.instagramDomain != null)
            return false
        if (if (website != null) website != club.website else club.website != null) return false
        if (if (displayText != null) displayText != club.displayText else club.displayText != null) return false
        // The last two text fields share one expression: phoneNumberFormatted must match, and the
        // result is then whether workTime matches.
        return if (if (phoneNumberFormatted != null) phoneNumberFormatted != club.phoneNumberFormatted else club.phoneNumberFormatted != null) false else if (workTime != null) workTime == club.workTime else club.workTime == null

    }

    private val postHeaderHashcode: Int
        get() = if (postHeader != null) postHeader!!.hashCode() else 0

    private val vkNewsDomainHashcode: Int
        get() = if (vkNewsDomain != null) vkNewsDomain!!.hashCode() else 0

    /**
     * Applies the 31-multiplier scheme over id, nine text fields, both coordinates and
     * contactsLineImage, in that order, twelve steps after id. Int overflow wraps silently. Null
     * and empty strings both add 0 at their step, which is allowed because equals still tells them
     * apart.
     */
    override fun hashCode(): Int {
        var result: Int
        var temp: Long
        result = id
        result = 31 * result + if (name != null) name!!.hashCode() else 0
        result = 31 * result + if (address != null) address!!.hashCode() else 0
        result = 31 * result + postHeaderHashcode
        result = 31 * result + vkNewsDomainHashcode
        result = 31 * result + if (instagramDomain != null) instagramDomain!!.hashCode() else 0
        result = 31 * result + if (website != null) website!!.hashCode() else 0
        result = 31 * result + if (displayText != null) displayText!!.hashCode() else 0
        result = 31 * result + if (phoneNumberFormatted != null) phoneNumberFormatted!!.hashCode() else 0
        result = 31 * result + if (workTime != null) workTime!!.hashCode() else 0
        // Folds the 64-bit pattern into an Int by XORing the high and low halves. For 0.0 the bits
        // are all zero, so that step only multiplies by 31.
        temp = java.lang.Double.doubleToLongBits(latitude)
        result = 31 * result + (temp xor (temp ushr 32)).toInt()
        temp = java.lang.Double.doubleToLongBits(longitude)
        result = 31 * result + (temp xor (temp ushr 32)).toInt()
        result = 31 * result + contactsLineImage
        return result
    }
}
