/*
 * Turns a tapped card row into product data and opens the card detail screen through the hosting
 * view's fragment navigator. The other route opens the goods categories with an empty argument.
 */
package bramerex.ru.fitnesskit.modules.profile.club_cards.router

import androidx.fragment.app.Fragment
import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData
import bramerex.ru.fitnesskit.modules.profile.club_cards.current_club_card.view.CurrentClubCardFragment
import bramerex.ru.fitnesskit.modules.profile.club_cards.presenter.ClubCardItem

class ClubCardsRouterImpl(private val fragment: BaseView) : ClubCardsRouter {
    override fun openCardDescription(item: ClubCardItem) {
        // Arguments are filled by position, with fixed values in the slots the card row has no
        // data for. The duration and oldPrice values passed here are the mapper's display strings,
        // not raw numbers.
        val productData = ProductData(
                item.id, item.name, item.description,
                item.isNeedVerification, "", "", item.duration, item.oldPrice, item.price,
                true, item.isRecurrent, false, false, emptyList(), item.tin
        )
        fragment.fragmentNavigator.changeFragment(
                (CurrentClubCardFragment.newInstance(productData) as Fragment)
        )
    }

    override fun openGoodsFragment() {
        fragment.fragmentNavigator.navigateToGoodsCategories("")
    }
}
