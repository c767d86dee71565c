/*
 * Wraps the deposits read from the JSON "data" array so that the whole list can travel as one
 * Parcelable.
 */
package bramerex.ru.fitnesskit.modules.profile.account.model.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ListDeposits(
        @SerializedName("data")
        var data: List<Deposit>
) : Parcelable
