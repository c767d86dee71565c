package bramerex.ru.fitnesskit.modules.profile.account.model.dto

import bramerex.ru.fitnesskit.base.dto.ServiceDto
import com.google.gson.annotations.SerializedName

/** The client's account: what was bought, what is owed, loyalty, manager and profile rules. */
data class AccountResponse(
    @SerializedName("memberships") val memberships: List<MembershipDto>?,
    @SerializedName("deposits") val deposits: List<DepositDto>?,
    @SerializedName("packages") val packages: List<PackageDto>?,
    @SerializedName("services") val services: List<ServiceDto>?,
    @SerializedName("debts") val debts: List<DebtDto>?,
    @SerializedName("bonus_info") val bonusInfo: BonusInfoDto?,
    @SerializedName("personal_manager") val personalManager: PersonalManagerDto?,
    @SerializedName("editable_fields") val editableFields: List<String>?,
    @SerializedName("required_fields") val requiredFields: List<String>?,
    @SerializedName("profile_quote") val profileQuote: String?
)
