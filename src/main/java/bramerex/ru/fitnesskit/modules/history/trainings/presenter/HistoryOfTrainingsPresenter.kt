/*
 * Lesson history screen actions: load a client's history, open chat or FAQ.
 */
package bramerex.ru.fitnesskit.modules.history.trainings.presenter

interface HistoryOfTrainingsPresenter {
    fun requestHistory(client_id: String)

    fun openChat()

    fun openFaq()
}
