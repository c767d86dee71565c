package bramerex.ru.fitnesskit.app.polls.presenter

/**
 * Asks the backend for the active poll and opens it once.
 */
interface PollsPresenter {

    /**
     * Gets the client's poll from the main backend.
     */
    fun getActiveClientPoll()

    /**
     * Gets the staff poll from the admin backend.
     */
    fun getActiveAdminPoll()
}
