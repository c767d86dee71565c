/*
 * One menu entry parsed by Gson; the JSON key link fills url, and name gets its localized text
 * from LocalizedString.
 */
package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MenuItemData(
    @SerializedName("name") val name: LocalizedString?,
    @SerializedName("image") val image: String?,
    @SerializedName("type") val type: Int?,
    @SerializedName("data") val data: String?,
    @SerializedName("link") val url: String?,
)
