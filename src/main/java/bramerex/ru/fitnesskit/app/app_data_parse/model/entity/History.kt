/*
 * History settings: Gson maps screen_type onto HistoryScreenType, leaving null for a missing or
 * unmatched value.
 */
package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName
import bramerex.ru.fitnesskit.modules.history.HistoryScreenType

data class History(
    @SerializedName("screen_type") val screenType: HistoryScreenType?
)
