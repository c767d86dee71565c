package bramerex.ru.fitnesskit.util

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.fk_club.FkClub

/** The currency icon shown beside prices, chosen by the club's currency symbol (₽ by default). */
object money {
    /**
     * Read on every access, so a change of the club's symbol applies at once; any other symbol
     * falls back to the rouble icon.
     */
    val iconCurrency: Int
        get() = when (FkClub.CURRENCY_SYMBOL) {
            "₸" -> R.drawable.ic_currency_tenge
            "$" -> R.drawable.ic_currency_dollar
            "€" -> R.drawable.ic_currency_euro
            else -> R.drawable.ic_currency_rub
        }
}
