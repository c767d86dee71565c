/*
 * Navigation from a promotion to the chat about it.
 */
package bramerex.ru.fitnesskit.modules.promotions.router

import bramerex.ru.fitnesskit.modules.promotions.presenter.PromotionData

interface PromotionsRouter {
    fun openChat(data: PromotionData)
}
