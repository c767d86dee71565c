package bramerex.ru.fitnesskit.dataFromKmm.club_clients

import com.google.gson.annotations.SerializedName

/**
 * A client who is in the club now.
 */
data class ClubClientsDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("club_id") val clubId: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null
)
