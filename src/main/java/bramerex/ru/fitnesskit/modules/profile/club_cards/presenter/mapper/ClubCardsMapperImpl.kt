/*
 * Turns a list of memberships into rows for the club card list, putting an 8-unit spacer after
 * each card. Prices, duration and old price are formatted into display strings here. When the
 * duration or old price is zero or below, it falls back to fixed resource strings. The fragment
 * compares against those same strings to hide the fields, so the fallback text is what ties the
 * two together.
 */
package bramerex.ru.fitnesskit.modules.profile.club_cards.presenter.mapper

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings
import bramerex.ru.fitnesskit.modules.profile.club_cards.model.entity.Membership
import bramerex.ru.fitnesskit.modules.profile.club_cards.presenter.ClubCardItem
import bramerex.ru.fitnesskit.ui.components.items.EmptySpaceItem
import bramerex.ru.fitnesskit.util.BalanceFormatter
import bramerex.ru.fitnesskit.util.FKQuantity

class ClubCardsMapperImpl(private val balanceFormatter: BalanceFormatter) : ClubCardsMapper {
    override fun map(listMembership: List<Membership>): List<Any> {
        val items = mutableListOf<Any>()
        // Each membership adds two entries, a card and a spacer. For example, 3 memberships give 6
        // items, and an empty input gives an empty list.
        listMembership.forEach { membership ->
            items.add(
                    ClubCardItem(
                            membership.id,
                            membership.name,
                            membership.price,
                            balanceFormatter.formatBalance(membership.price.toString()),
                            checkAndGetDuration(membership.daysCount),
                            checkAndGetOldPrice(membership.oldPrice),
                            membership.description,
                            membership.needVerification,
                            membership.isRecurrent,
                            ""
                    )
            )
            items.add(EmptySpaceItem(8))
        }
        return items
    }

    /**
     * A positive duration such as 30 is passed as both the count and the format argument to the
     * days_quantities array. Zero or a negative value gives the default duration text instead.
     */
    private fun checkAndGetDuration(duration: Int): String {
        return if (duration > 0) {
            FKQuantity().getQuantityString(R.array.days_quantities, duration, duration)
        } else
            FitnessKitApp.appContext.getString(R.string.club_card_default_time_duration)

    }

    /**
     * An old price of 1500 becomes the currency symbol, a space, then 1500. Zero or below gives
     * the default price string, which hides the old price row.
     */
    private fun checkAndGetOldPrice(oldPrice: Int): String {
        return if (oldPrice > 0) {
            PaymentSettings.CURRENCY_SYMBOL + " " + oldPrice
        } else
            FitnessKitApp.appContext.getString(R.string.club_card_default_price)
    }
}
