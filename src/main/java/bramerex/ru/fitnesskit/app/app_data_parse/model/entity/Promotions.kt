/*
 * Promotions settings: the screen's localized title, null when missing.
 */
package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

data class Promotions(
    @SerializedName("title") val title: LocalizedString?
)
