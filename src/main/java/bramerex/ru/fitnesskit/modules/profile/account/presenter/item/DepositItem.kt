package bramerex.ru.fitnesskit.modules.profile.account.presenter.item

/** A deposit row: title as shown, amount formatted with its currency, and what opens it. */
class DepositItem(
    val name: String,
    val title: String,
    val amount: String,
    val id: String,
    val bonus: Boolean,
    val tin: String
) {
    /**
     * Another name for amount; both give the formatted text, not a number.
     */
    val balance: String
        get() = amount
}
