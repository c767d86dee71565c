package bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.item

/** A line across the list; padding is its side inset in dp, color a colour resource. */
class SolidDividerItem(val padding: Int = 16, val color: Int)
