/*
 * Wraps the memberships read from the JSON key membershipAgreementList, exposes them as data, and
 * can be passed between screens as a Parcelable.
 */
package bramerex.ru.fitnesskit.modules.profile.account.model.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ListMembership(
        @SerializedName("membershipAgreementList")
        val data: List<Membership>
) : Parcelable
