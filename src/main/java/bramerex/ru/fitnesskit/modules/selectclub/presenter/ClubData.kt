package bramerex.ru.fitnesskit.modules.selectclub.presenter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A club as the club screens show it (contacts, selection, payment); the names callers read
 * (phoneNumberFormatted, vk, web, displayText...) stand beside the constructor's.
 */
@Parcelize
data class ClubData(
    val id: Int = 0,
    var name: String = "",
    val address: String = "",
    val phoneNumber: String = "",
    val vkLink: String = "",
    val instagramLink: String = "",
    val telegramLink: String = "",
    val website: String = "",
    val workTime: String = "",
    val description: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val contactsLineImage: Int = 0,
    var selectedClub: Boolean = false,
    var ofertaUrl: String = "",
    val postHeader: String = ""
) : Parcelable {
    /**
     * Aliases only: each reads a constructor field, so set data there.
     */
    val phoneNumberFormatted get() = phoneNumber
    val vk get() = vkLink
    val instagram get() = instagramLink
    val telegram get() = telegramLink
    val web get() = website
    /**
     * SelectClubInteractorImpl fills description from the club's displayText, so the two names
     * meet here.
     */
    val displayText get() = description

    /**
     * Reads the same field as selectedClub, so both always agree.
     */
    fun isSelectedClub() = selectedClub
}
