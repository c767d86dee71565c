package bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.account_response

/**
 * date is kept as the server string ("yyyy-MM-dd"); readers split it themselves.
 */
data class Debt(
    val cost: Float,
    val date: String,
    val documentId: String,
    val name: String,
    val services: List<DebtService>
)
