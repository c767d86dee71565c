/*
 * Holds bonus account data for display: text fields, a numeric purchase total and the list of
 * status tiers.
 */
package bramerex.ru.fitnesskit.modules.profile.account.model.entity

data class BonusInfo(
    val balance: String,
    val currentStatus: String,
    val discount: String,
    val nextMonthStatus: String,
    val purchases: Float,
    val statuses: List<StatusBonusInfo>)
