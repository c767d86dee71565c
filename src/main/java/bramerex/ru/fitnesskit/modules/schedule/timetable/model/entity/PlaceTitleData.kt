package bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity

/** The title of a place (hall) where lessons run. */
data class PlaceTitleData(
    val placeTitle: String
)
