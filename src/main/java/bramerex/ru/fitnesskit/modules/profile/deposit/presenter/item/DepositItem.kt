package bramerex.ru.fitnesskit.modules.profile.deposit.presenter.item

/** Head row of a deposit: its name and balance with the currency (or bonus) symbol. */
class DepositItem(val name: String, val balance: String, val bonus: Boolean)
