package bramerex.ru.fitnesskit.modules.profile.account.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * A club card (membership) of the client; status is the server's word ("Active", "NotActive",
 * "Frozen"...), endDate null when the card has none.
 */
@Parcelize
data class Membership(
    val id: String,
    val name: String,
    val status: String,
    val endDate: Date?,
    val isPerpetual: Boolean = false
) : Parcelable
