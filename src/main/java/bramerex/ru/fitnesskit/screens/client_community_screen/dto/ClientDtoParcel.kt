package bramerex.ru.fitnesskit.screens.client_community_screen.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A client whose community profile is opened, with what the viewer may do with them.
 */
@Parcelize
data class ClientDtoParcel(
    val crmId: String?,
    val name: String?,
    val lastName: String?,
    val phone: String?,
    val status: String?,
    val image: String?,
    val isPayed: Boolean,
    val greetingsAvailable: Boolean,
    val friendshipAvailable: Boolean,
    val isFriend: Boolean
) : Parcelable
