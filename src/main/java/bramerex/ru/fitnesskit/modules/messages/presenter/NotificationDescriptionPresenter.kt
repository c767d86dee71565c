package bramerex.ru.fitnesskit.modules.messages.presenter

/**
 * Presenter of the screen that shows one notification in full.
 */
interface NotificationDescriptionPresenter {
    /** Opens the menu screen of this type (a hashtag of the notification chose it). */
    fun navigateTo(type: Int)
}
