/*
 * Carries out the category screen's navigation through the navigator of the view it was built
 * with. A deeper category opens a new CategoriesFragment, so the tree is walked one screen per
 * level. Product cards are swapped in, or pulled up in the SURGUT design.
 */
package bramerex.ru.fitnesskit.modules.goods.categories_v2.router

import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.CategoryData
import bramerex.ru.fitnesskit.modules.goods.categories_v2.view.CategoriesFragment
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData
import bramerex.ru.fitnesskit.modules.goods.product_description.view.GoodsProductFragment
import bramerex.ru.fitnesskit.modules.profile.club_cards.current_club_card.view.CurrentClubCardFragment

class CategoriesRouterImpl(val fragment: BaseView) : CategoriesRouter {

    /**
     * Each level gets its own screen, fed the child category and the same seller and appointment
     * ids it was given.
     */
    override fun openNextCategory(category: CategoryData, sellerId: String, appointmentId: String) {
        fragment.fragmentNavigator.changeFragment(CategoriesFragment.newInstance(category, sellerId, appointmentId))
    }

    /** As GoodsRouterImpl: the SURGUT design shows the card in a pull-up over the list. */
    override fun openProduct(product: ProductData, sellerId: String, appointmentId: String) {
        val card = GoodsProductFragment.newInstance(product, sellerId, appointmentId)
        if (Settings.DESIGN == TypeDesign.SURGUT) fragment.fragmentNavigator.showInPullUp(card)
        else fragment.fragmentNavigator.changeFragment(card)
    }

    /**
     * The seller id is not passed on; the club card screen gets only the product.
     */
    override fun openMembershipDescription(product: ProductData, sellerId: String) {
        fragment.fragmentNavigator.changeFragment(CurrentClubCardFragment.newInstance(product))
    }

    override fun openChat() {
        fragment.fragmentNavigator.navigateToChat()
    }
}
