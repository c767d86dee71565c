/*
 * Non-null form of a debt, holding its service lines as DebtServiceEntity. Unlike DebtDto, no
 * field may be null.
 */
package bramerex.ru.fitnesskit.modules.profile.debts.model.entity

import java.util.Date

data class DebtEntity(
    val documentId: String,
    val date: Date,
    val name: String,
    val cost: Float,
    val isRecurrent: Boolean,
    val services: List<DebtServiceEntity>,
    val tin: String
)
