/*
 * Holds a client's name parts, phone, crmId and image as a Parcelable value and converts it to
 * User field by field.
 */
package bramerex.ru.fitnesskit.base.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import bramerex.ru.fitnesskit.dataFromKmm.user.User

@Deprecated(message = "Use User instead")
@Parcelize
class Client(
    val name: String,
    val lastName: String,
    val secondName: String,
    val phone: String,
    val crmId: String,
    val image: String
) : Parcelable {

    /**
     * Trimming drops the edge space when a part is empty, e.g. "Anna" with an empty lastName gives
     * "Anna".
     */
    val nick: String
        get() = "$name $lastName".trim()

    /**
     * Not trimmed, so empty parts leave extra spaces.
     */
    val fullName: String
        get() = "$lastName $name $secondName"

    fun toUser(): User {
        return User(
            name,
            lastName,
            secondName,
            phone,
            crmId,
            image
        )
    }
}
