package bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.account_response

/**
 * endDate is "yyyy-MM-dd", or empty for none.
 */
data class Membership(
    val id: String,
    val isPerpetual: Boolean,
    val name: String,
    val status: String,
    val endDate: String
)
