package bramerex.ru.fitnesskit.app.menu.model.dto

import com.google.gson.annotations.SerializedName

/**
 * A counter shown on a menu entry.
 */
data class MenuCountDto(
    @SerializedName("count") val count: Int
)
