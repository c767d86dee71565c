/*
 * Receives the loaded promotions, or an empty list when loading fails.
 */
package bramerex.ru.fitnesskit.modules.promotions.model.interactor

import bramerex.ru.fitnesskit.modules.promotions.presenter.PromotionData

interface PromotionsInteractorOutput {
    fun receivedPromotions(promotions: List<PromotionData>)
}
