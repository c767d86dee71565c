package bramerex.ru.fitnesskit.modules.profile.debts.presenter.item

/** One service of a receipt. */
class DebtServiceItem(val name: String, val cost: Float)
