package bramerex.ru.fitnesskit.modules.promotions.model.interactor

/**
 * Promotions come back through the interactor output, and the admin room goes to
 * PromotionsSettings.
 */
interface PromotionsInteractor {
    fun requestPromotions()
    /** Finds the room of the selected club's admin, where questions about a promotion go. */
    fun requestAdminChatId()
}
