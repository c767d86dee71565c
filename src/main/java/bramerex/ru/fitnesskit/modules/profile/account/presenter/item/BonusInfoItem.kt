package bramerex.ru.fitnesskit.modules.profile.account.presenter.item

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The loyalty card: balance and discount as shown, the current status, the status the purchases
 * already reach (appropriateStatus) and all levels. purchasesUntilLevelUp is what is left to the
 * next level; isPushUp tells whether that amount is shown on the card.
 */
@Parcelize
class BonusInfoItem(
    val balance: String,
    val discount: String,
    val currentStatus: Status,
    val appropriateStatus: Status,
    val purchasesUntilLevelUpText: String,
    val purchasesAmount: Float,
    val purchasesStatusText: String,
    val purchasesUntilLevelUp: Int,
    val nextMonthStatus: String,
    val isPushUp: Boolean,
    val statuses: List<Status>
) : Parcelable {

    /**
     * These getters only rename the fields. Note that progress returns purchasesUntilLevelUp, what
     * is left to the next level, not a percentage.
     */
    val purchases: Float get() = purchasesAmount
    val progress: Int get() = purchasesUntilLevelUp
    val purchasesLeft: String get() = purchasesUntilLevelUpText
    val infoText: String get() = purchasesStatusText
    val showPurchasesOnCard: Boolean get() = isPushUp
    val appropriateStatusInfo: Status get() = appropriateStatus

    /** A loyalty level: discount (percent), purchases threshold, its colours. */
    @Parcelize
    class Status(
        val discount: String,
        val purchases: Float,
        val purchasesFormatted: String,
        val name: String,
        val firstColor: String,
        val secondColor: String
    ) : Parcelable

    companion object {
        /**
         * The zero level has no discount and no purchase threshold. Its colours are given as
         * "#RRGGBB" text.
         */
        val DEFAULT_STATUS = Status("0", 0f, "0", "Базовый статус", "#D74848", "#18130D")
    }
}
