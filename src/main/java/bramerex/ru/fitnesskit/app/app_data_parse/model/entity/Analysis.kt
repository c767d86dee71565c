/*
 * Analysis screen title and empty-state text; a missing key stays null.
 */
package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

data class Analysis(
    @SerializedName("title") val title: String?,
    @SerializedName("empty_text") val emptyText: String?
)
