/*
 * Converts ServiceDto objects, one at a time or as a list, into Service values and fills missing
 * fields with defaults.
 */
package bramerex.ru.fitnesskit.dataFromKmm.service

class ServiceMapper {
    /**
     * A missing count becomes 1 rather than Service's default of 0, and endDate is never set, so
     * it stays null.
     */
    fun map(from: ServiceDto) =
        Service(
            serviceId = from.serviceId ?: "",
            name = from.name ?: "",
            count = from.count ?: 1,
            price = from.price ?: 0f,
            duration = from.duration ?: 0,
            description = from.description,
            tin = from.tin,
        )
    /**
     * A null input list gives an empty list.
     */
    fun mapList(from: List<ServiceDto>?) = from?.map { map(it) }.orEmpty()
}
