package bramerex.ru.fitnesskit.modules.profile.membership_details.model.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import bramerex.ru.fitnesskit.base.entity.Service
import java.util.Date

/**
 * Full data of one club card as the server sends it; parcelled into the freeze screens.
 */
@Parcelize
data class MembershipDetail(
    @SerializedName("id") val id: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("status") val status: String = "",
    @SerializedName("end_date") val endDate: Date? = null,
    @SerializedName("is_recurrent") val isRecurrent: Boolean? = null,
    @SerializedName("is_perpetual") val isPerpetual: Boolean? = null,
    @SerializedName("total_freeze_count") val totalFreezeCount: Int = 0,
    @SerializedName("freeze_balance") val freezeBalance: Int = 0,
    @SerializedName("min_freeze_count") val minFreezeCount: Int = 0,
    @SerializedName("guest_visits_balance") val guestVisitsBalance: Int = 0,
    @SerializedName("total_visits_count") val totalVisits: Int? = null,
    @SerializedName("visits_balance") val visitsBalance: Int? = null,
    @SerializedName("services") var services: List<Service> = emptyList()
) : Parcelable
