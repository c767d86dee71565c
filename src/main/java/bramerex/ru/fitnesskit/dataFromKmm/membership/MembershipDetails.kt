package bramerex.ru.fitnesskit.dataFromKmm.membership

import bramerex.ru.fitnesskit.dataFromKmm.service.ServiceDto

/**
 * endDate is "yyyy-MM-dd", or empty for none.
 */
data class MembershipDetails(
    val name: String,
    val id: String,
    val status: String,
    val endDate: String,
    val isRecurrent: Boolean,
    val isAutopayment: Boolean,
    val isPerpetual: Boolean,
    val totalFreezeCount: Int,
    val minFreezeCount: Int,
    val totalGuestVisits: Int,
    val guestVisitsBalance: Int,
    val totalVisitsCount: Int,
    val visitsBalance: Int,
    val services: List<ServiceDto>,
    val type: String,
    val freezeBalance: Int
)
