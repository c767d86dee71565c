/*
 * Wraps the JSON count field; it stays null when the key is absent.
 */
package bramerex.ru.fitnesskit.dataFromKmm.club_clients

import com.google.gson.annotations.SerializedName

data class ClubClientsCountDto(
    @SerializedName("count") val count: Int? = null
)
