/*
 * Describes one asset account parsed from JSON, parcelable so it can be passed between Android
 * components.
 */
package bramerex.ru.fitnesskit.modules.profile.account.model.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson reads each property from its serialized name, not its Kotlin name, so renaming a property
 * leaves parsing unchanged, while editing an annotation changes which JSON key is read.
 */
@Parcelize
data class Deposit(

        @SerializedName("assetAccountId")
        var id: String,

        @SerializedName("assetAccountName")
        var name: String,

        @SerializedName("assetAccountMeasurementAmount")
        var balance: Float,

        @SerializedName("assetAccountIsBonus")
        var bonus: Boolean = false,

        @SerializedName("assetAccountDepositRefillTypeId")
        var isRefillBlocked: Boolean = false,

        @SerializedName("tin")
        var tin: String? = ""
) : Parcelable
