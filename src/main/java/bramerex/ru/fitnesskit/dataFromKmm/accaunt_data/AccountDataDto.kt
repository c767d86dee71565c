/*
 * Gson shape of the account data response: each field is bound to its JSON key through
 * SerializedName. Every field is nullable with a null default, so keys absent from the JSON stay
 * null.
 */
package bramerex.ru.fitnesskit.dataFromKmm.accaunt_data

import com.google.gson.annotations.SerializedName

import bramerex.ru.fitnesskit.blocks.more_items_collection.model.dto.BonusInfoDto
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.account_response.DebtDto
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.account_response.DepositDto
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.account_response.MembershipDto
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.account_response.PersonalManagerDto
import bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.account_response.ServiceDto

/**
 * bonusInfo and personalManager are var and can be reassigned after parsing, while the four lists
 * are read-only.
 */
data class AccountDataDto(
    @SerializedName("debts") val debts: List<DebtDto>? = null,
    @SerializedName("deposits") val deposits: List<DepositDto>? = null,
    @SerializedName("memberships") val memberships: List<MembershipDto>? = null,
    @SerializedName("services") val services: List<ServiceDto>? = null,
    @SerializedName("bonus_info") var bonusInfo: BonusInfoDto? = null,
    @SerializedName("personal_manager") var personalManager: PersonalManagerDto? = null
)
