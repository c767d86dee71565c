/*
 * Holds profile feature flags that Gson parses from JSON. Each nullable Boolean is null when its
 * key is absent, so null is not the same as false.
 */
package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

data class Profile(

    @SerializedName("is_membership_detail_available")          val isMembershipDetailAvailable: Boolean?,
    @SerializedName("is_my_family_available")                   val isMyFamilyAvailable: Boolean?,
    @SerializedName("is_personal_manager_available")            val isPersonalManagerAvailable: Boolean?,
    @SerializedName("is_personal_booking_in_lk_available")      val isPersonalBookingInProfileAvailable: Boolean?,
    @SerializedName("is_recurrent_cancel_available")            val isRecurrentCancelAvailable: Boolean?

)
