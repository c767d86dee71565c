package bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.item

/** A name and its price on one row. */
class CostServicesItem(val name: String, val value: String)
