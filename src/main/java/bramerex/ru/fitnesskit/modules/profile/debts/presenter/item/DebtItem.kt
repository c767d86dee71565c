package bramerex.ru.fitnesskit.modules.profile.debts.presenter.item

/**
 * A receipt row: the title row of a receipt has no cost; its total row carries the debt to pay.
 */
class DebtItem(
    val cost: Float?,
    val title: String,
    val isRecurrent: Boolean,
    val documentId: String = "",
    val name: String = "",
    val date: String = "",
    val tin: String = "",
    val isMembership: Boolean = false
)
