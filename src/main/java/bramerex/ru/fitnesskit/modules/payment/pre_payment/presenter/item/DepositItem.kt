package bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.item

/** A deposit to pay from; doneVisible marks the one chosen. */
class DepositItem(
    val depositId: String,
    val depositName: String,
    val depositUserName: String,
    val depositAmount: String,
    val isBonusDeposit: Boolean,
    val tin: String,
    var doneVisible: Boolean = false
) {
    /**
     * Read-only aliases of depositId, depositName and depositAmount; change those to change these.
     */
    val id get() = depositId

    val name get() = depositName

    val amount get() = depositAmount
}
