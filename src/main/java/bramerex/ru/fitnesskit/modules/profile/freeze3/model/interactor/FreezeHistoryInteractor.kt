/*
 * Loads a card's freeze history, and unfreezes one freeze by its id.
 */
package bramerex.ru.fitnesskit.modules.profile.freeze3.model.interactor

interface FreezeHistoryInteractor {
    fun getFreezeHistory(cardId: String)

    fun defrostClicked(cardId: String, freezeId: String)
}
