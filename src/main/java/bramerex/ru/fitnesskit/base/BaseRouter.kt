package bramerex.ru.fitnesskit.base

/**
 * Navigation every module router offers.
 */
interface BaseRouter {
    /**
     * Each module router decides which screen these calls open; the interface holds no state.
     */
    fun openLogin()

    fun openPendingModule()

    fun openChat(text: String)
}
