package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

/**
 * One block of the new main screen (more_blocks); type names the block, e.g. "Now_in_club", "QR", "ECS".
 */
data class BlockEntity(
    @SerializedName("place") val place: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("type") val type: String?
)
