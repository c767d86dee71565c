package bramerex.ru.fitnesskit.modules.profile.deposit.presenter.item

import androidx.annotation.ColorRes

/** One transaction row: time, signed cost and the colour resource of a charge or a top-up. */
class TransactionItem(
    val name: String,
    val date: String,
    val cost: String,
    @ColorRes val color: Int,
    val currency: String
)
