/*
 * Keeps the last loaded promotions and serves them to the view by index and count;
 * requestPromotions shows progress, and the interactor's receivedPromotions callback replaces the
 * list, hides progress and refreshes the view.
 */
package bramerex.ru.fitnesskit.modules.promotions.presenter

import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.modules.promotions.model.interactor.PromotionsInteractor
import bramerex.ru.fitnesskit.modules.promotions.model.interactor.PromotionsInteractorOutput
import bramerex.ru.fitnesskit.modules.promotions.router.PromotionsRouterImpl
import bramerex.ru.fitnesskit.modules.promotions.view.PromotionsView

class PromotionsPresenterImpl(interactor: PromotionsInteractor) :
    BasePresenter<PromotionsView, PromotionsInteractor>(interactor),
    PromotionsPresenter, PromotionsInteractorOutput {

    /**
     * Empty until the first answer arrives, so the count is 0 and getPromotionData has no valid
     * position before then.
     */
    private var promotions: List<PromotionData> = ArrayList()

    override fun requestPromotions() {
        view.showProgressBar()
        interactor.requestPromotions()
    }

    override fun getAdminChatId() {
        interactor.requestAdminChatId()
    }

    override fun receivedPromotions(promotions: List<PromotionData>) {
        this.promotions = promotions
        view?.hideProgressBar()
        view?.updateView()
    }

    override fun getPromotionsList(): List<PromotionData> = promotions

    override fun getPromotionsCount(): Int = promotions.size

    override fun getPromotionData(position: Int): PromotionData = promotions[position]

    override fun writeToChatClicked(promotion: PromotionData) {
        // A new router is built on each tap from the view's current navigator.
        PromotionsRouterImpl(view.fragmentNavigator).openChat(promotion)
    }
}
