package bramerex.ru.fitnesskit.modules.history.trainings_and_visits.mapper

/**
 * Router for the combined history screen.
 */
interface HistoryOfTrainingAndVisitsRouter {
    /** Opens the chat with the club, from an empty history. */
    fun openChat()
}
