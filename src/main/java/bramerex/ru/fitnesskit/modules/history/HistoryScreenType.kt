package bramerex.ru.fitnesskit.modules.history

/**
 * Which history the profile's history entry opens: visits and trainings together, or one of them.
 */
enum class HistoryScreenType {
    /**
     * HistorySettings uses this by default.
     */
    ALL,
    VISITS,
    TRAININGS
}
