/*
 * Turns loyalty data into a display item. Statuses are sorted by purchase threshold, and a base
 * status with threshold zero is put in front. The current status is found by name, and the next
 * threshold decides how much spending remains before a level-up. A separate status is chosen by
 * the actual purchase total, apart from the named current one. The base status is removed before
 * the full status list is returned, and mapStatus formats each threshold with the currency symbol.
 */
package bramerex.ru.fitnesskit.modules.profile.loyalty.mapper

import bramerex.ru.fitnesskit.modules.payment.PaymentSettings
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.BonusInfo
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.StatusBonusInfo
import bramerex.ru.fitnesskit.modules.profile.account.presenter.item.BonusInfoItem
import bramerex.ru.fitnesskit.util.BalanceFormatter

class BonusInfoMapperImpl(private val balanceFormatter: BalanceFormatter) : BonusInfoMapper {

    /**
     * Returns null when the info is absent or has no statuses.
     */
    override fun getBonusInfoItem(bonusInfo: BonusInfo?): BonusInfoItem? {
        if (bonusInfo == null) {
            return null
        }
        if (bonusInfo.statuses.isEmpty()) {
            return null
        }

        val statuses = bonusInfo.statuses.sortedBy { it.purchases }.toMutableList()
        val defaultStatus = StatusBonusInfo(
            "0",
            "Базовый статус",
            0.0F, "#D74848", "#18130D"
        )
        statuses.add(0, defaultStatus)

        // A current-status name that matches no server status falls back to the base status at
        // index 0.
        val currentStatus = bonusInfo.statuses.find { it.name == bonusInfo.currentStatus } ?: defaultStatus

        val currentStatusIndex = statuses.indexOfFirst { it.name == currentStatus.name }
        if (currentStatusIndex == -1) {
            return null
        }

        var purchasesUntilLevelUpInt = 0
        // Показывать ли сумму до следующего статуса на карте.
        var isPushUp = true
        var purchasesUntilLevelUpText = ""
        val nextStatusIndex = currentStatusIndex + 1
        val purchasesLeftText: String
        // Example: thresholds 0 (base), 1000 and 5000, purchases 3000, current at index 1, so 5000
        // − 3000 = 2000 is left. At 5000 or more the remainder clamps to 0, and the text says the
        // status rises next month. The last index gets the top-level text; in both of those cases
        // the amount is hidden.
        if (nextStatusIndex < statuses.size) {
            // toInt drops any fractional part of the difference.
            purchasesUntilLevelUpInt = (statuses[nextStatusIndex].purchases - bonusInfo.purchases).toInt()
            if (purchasesUntilLevelUpInt <= 0) {
                purchasesUntilLevelUpInt = 0
                purchasesLeftText = "Статус в следующем месяце повышен"
                isPushUp = false
            } else {
                purchasesUntilLevelUpText = balanceFormatter.formatBalance(purchasesUntilLevelUpInt.toString()) +
                    " " + PaymentSettings.CURRENCY_SYMBOL
                purchasesLeftText = "до повышения статуса"
            }
        } else {
            purchasesLeftText = "У вас наивысший уровень!"
            isPushUp = false
        }

        // Highest threshold not above purchases, which is the 1000 status in the example; since
        // the base threshold is 0, DEFAULT_STATUS applies only to negative purchases.
        val appropriateStatus = statuses.findLast { it.purchases <= bonusInfo.purchases }
            ?.let { appropriateStatus -> mapStatus(appropriateStatus) }
            ?: BonusInfoItem.DEFAULT_STATUS

        // Removes the base status so the returned list holds only server statuses.
        statuses.removeAt(0)
        return BonusInfoItem(
            balance = balanceFormatter.formatBalance(bonusInfo.balance) + " " + PaymentSettings.CURRENCY_SYMBOL,
            discount = "${bonusInfo.discount}%",
            currentStatus = mapStatus(currentStatus),
            appropriateStatus = appropriateStatus,
            purchasesUntilLevelUpText = purchasesUntilLevelUpText,
            purchasesAmount = bonusInfo.purchases,
            purchasesStatusText = purchasesLeftText,
            purchasesUntilLevelUp = purchasesUntilLevelUpInt,
            nextMonthStatus = bonusInfo.nextMonthStatus,
            isPushUp = isPushUp,
            // Список всех статусов.
            statuses = statuses.map { mapStatus(it) }
        )
    }

    /**
     * The threshold is passed both raw and as formatted text with the currency symbol.
     */
    private fun mapStatus(status: StatusBonusInfo): BonusInfoItem.Status {
        return BonusInfoItem.Status(
            status.discount,
            status.purchases,
            balanceFormatter.formatBalance(status.purchases.toString()) + " " + PaymentSettings.CURRENCY_SYMBOL,
            status.name,
            status.firstColor,
            status.secondColor
        )
    }

}
