/*
 * Visit history screen actions: load a client's visits, open chat or FAQ.
 */
package bramerex.ru.fitnesskit.modules.history.visits.presenter

interface HistoryOfVisitsPresenter {
    fun requestVisitsHistory(client_id: String)

    fun openChat()

    fun openFaq()
}
