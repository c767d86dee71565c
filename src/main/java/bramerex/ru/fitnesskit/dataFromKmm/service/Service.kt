/*
 * A service record where id and name are required, numeric fields default to zero, and endDate and
 * description default to null.
 */
package bramerex.ru.fitnesskit.dataFromKmm.service

data class Service(
    val serviceId: String,
    val name: String,
    val duration: Int = 0,
    val count: Int = 0,
    val price: Float = 0.0f,
    val endDate: String? = null,
    val description: String? = null,
    val tin: String? = "",
)
