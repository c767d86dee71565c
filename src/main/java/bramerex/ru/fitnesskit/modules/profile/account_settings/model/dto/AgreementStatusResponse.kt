package bramerex.ru.fitnesskit.modules.profile.account_settings.model.dto

import com.google.gson.annotations.SerializedName

/** Whether the client has agreed (to ads, to be shown in the community). */
class AgreementStatusResponse(@SerializedName("status") val status: Boolean)
