package bramerex.ru.fitnesskit.modules.promotions

/**
 * Shared state: requestAdminChatId writes ADMIN_ID on the main thread.
 */
object PromotionsSettings {

    var TITLE = "Акции"

    /** Room of the selected club's admin; 0 is the club admin chat. */
    var ADMIN_ID = 0
}
