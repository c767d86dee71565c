package bramerex.ru.fitnesskit.modules.profile.account.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/** A debt of the client: its document, sum, what it is for and when it arose. */
@Parcelize
data class Debt(
    val documentId: String,
    val cost: Float,
    val transaction: String,
    val date: Date
) : Parcelable
