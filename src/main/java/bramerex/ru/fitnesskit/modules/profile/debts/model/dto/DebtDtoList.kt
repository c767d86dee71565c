/*
 * Wrapper of the debts reply; debts may be null, so check it before use.
 */
package bramerex.ru.fitnesskit.modules.profile.debts.model.dto

import com.google.gson.annotations.SerializedName

data class DebtDtoList(@SerializedName("debts") val debts: List<DebtDto>?)
