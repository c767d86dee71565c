/*
 * A non-null service line of a debt, with its id, cost and name.
 */
package bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.account_response

data class DebtService(
    val id: String,
    val cost: Float,
    val name: String
)
