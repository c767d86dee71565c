package bramerex.ru.fitnesskit.modules.profile.account.presenter.item

/** The row with the client's total debt, already formatted with the currency. */
class CommonDebtItem(val value: String)
