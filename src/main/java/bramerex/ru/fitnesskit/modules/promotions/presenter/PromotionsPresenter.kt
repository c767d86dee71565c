/*
 * Promotions screen presenter: loads promotions and the admin room, exposes the list by index and
 * count, opens chat.
 */
package bramerex.ru.fitnesskit.modules.promotions.presenter

interface PromotionsPresenter {
    fun requestPromotions()
    fun getAdminChatId()
    fun getPromotionsList(): List<PromotionData>
    fun getPromotionsCount(): Int
    fun getPromotionData(position: Int): PromotionData
    fun writeToChatClicked(promotion: PromotionData)
}
