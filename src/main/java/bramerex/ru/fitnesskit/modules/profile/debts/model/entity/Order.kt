/*
 * Holds an order to pay debts: ids, amount and a recurrence flag.
 */
package bramerex.ru.fitnesskit.modules.profile.debts.model.entity

data class Order(
    val id: Int,
    val orderId: String,
    val amount: Float,
    val isRecurrent: Boolean
)
