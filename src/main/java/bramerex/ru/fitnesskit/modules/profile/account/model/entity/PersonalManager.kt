package bramerex.ru.fitnesskit.modules.profile.account.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The client's personal manager; the no-argument form (empty crmId) is "no manager".
 */
@Parcelize
data class PersonalManager(
    val crmId: String = "",
    val lastName: String = "",
    val name: String = "",
    val secondName: String = "",
    val imageUrl: String = "",
    val phone: String = "",
    val email: String = ""
) : Parcelable {
    /**
     * Blank parts are skipped, so no double spaces appear. Name "N", blank secondName and lastName
     * "L" give "N L". The empty manager gives "".
     */
    val fullName: String
        get() = listOf(name, secondName, lastName).filter { it.isNotBlank() }.joinToString(" ")
}
