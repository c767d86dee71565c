package bramerex.ru.fitnesskit.modules.profile.deposit.model.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

/** One movement on a deposit: cost is negative for a charge. */
data class Transaction(
    @SerializedName("name") val name: String,
    @SerializedName("date") val date: Date,
    @SerializedName("cost") val cost: Float
)
