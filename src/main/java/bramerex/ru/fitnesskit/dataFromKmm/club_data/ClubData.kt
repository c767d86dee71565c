package bramerex.ru.fitnesskit.dataFromKmm.club_data

/**
 * The shared module's copy of app.club.Club, same fields in the constructor order FitnessKitApp
 * passes them.
 */
data class ClubData(
    val id: Int = 0,
    val name: String? = "",
    val address: String? = "",
    val phoneNumberFormatted: String? = "",
    val vkNewsDomain: String? = "",
    val instagramDomain: String? = "",
    val website: String? = "",
    val workTime: String? = "",
    val displayText: String? = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val contactsLineImage: Int = 0,
    val ofertaUrl: String? = "",
    val postHeader: String? = ""
)
