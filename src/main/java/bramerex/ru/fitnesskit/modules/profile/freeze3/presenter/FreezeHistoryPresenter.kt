/*
 * History actions. defrostClicked takes only the freeze id, not the card.
 */
package bramerex.ru.fitnesskit.modules.profile.freeze3.presenter

interface FreezeHistoryPresenter {
    fun getFreezeHistory(cardId: String)

    fun defrostClicked(frostId: String)
}
