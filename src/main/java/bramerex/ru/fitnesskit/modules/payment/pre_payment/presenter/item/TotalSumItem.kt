/*
 * The total row: a title and its sum as text.
 */
package bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.item

class TotalSumItem(val title: String, val value: String)
