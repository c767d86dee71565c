package bramerex.ru.fitnesskit.modules.history.trainings.mapper

import androidx.annotation.DrawableRes

/** A lesson of the history: group or personal icon, name, trainer and the price paid. */
class HistoryTrainingItem(
    @DrawableRes val icon: Int,
    val name: String,
    val trainer: String,
    val price: String
)
