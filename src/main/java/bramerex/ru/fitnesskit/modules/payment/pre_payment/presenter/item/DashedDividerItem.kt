/*
 * Row marker for a dashed line in the pre-payment list; carries no data.
 */
package bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.item

class DashedDividerItem
