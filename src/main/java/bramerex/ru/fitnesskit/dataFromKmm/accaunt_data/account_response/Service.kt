package bramerex.ru.fitnesskit.dataFromKmm.accaunt_data.account_response

/**
 * A service bought by the client; count is the visits left, endDate "yyyy-MM-dd" or empty.
 */
data class Service(
    val count: Int,
    val id: String,
    val name: String,
    val endDate: String,
    val status: String,
    val duration: Int,
    val serviceType: String,
    val employeeId: String
)
