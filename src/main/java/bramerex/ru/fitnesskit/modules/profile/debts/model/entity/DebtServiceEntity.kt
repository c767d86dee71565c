/*
 * Non-null form of a debt's service line. isMembership is false unless given.
 */
package bramerex.ru.fitnesskit.modules.profile.debts.model.entity

data class DebtServiceEntity(
    val serviceId: String,
    val serviceName: String,
    val cost: Float,
    val isMembership: Boolean = false
)
