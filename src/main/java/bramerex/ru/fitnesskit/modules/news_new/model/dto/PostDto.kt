/*
 * Gson shape of one news post as the server sends it. Every field is nullable, so mapping to the
 * non-null Post has to supply defaults.
 */
package bramerex.ru.fitnesskit.modules.news_new.model.dto

import com.google.gson.annotations.SerializedName
import java.util.Date

data class PostDto(
    @SerializedName("date") val date: Date?,
    @SerializedName("link") val link: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("logo") val logo: String?,
    @SerializedName("logo_width") val logoWidth: Int?,
    @SerializedName("logo_height") val logoHeight: Int?,
    @SerializedName("media") val media: List<MediaDto>?
)
