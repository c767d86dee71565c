package bramerex.ru.fitnesskit.modules.news_new.model.dto

import com.google.gson.annotations.SerializedName

/** A photo or video of a post. */
data class MediaDto(
    @SerializedName("file") val file: String?,
    @SerializedName("type") val type: Int?,
    @SerializedName("width") val width: Int?,
    @SerializedName("height") val height: Int?
)
