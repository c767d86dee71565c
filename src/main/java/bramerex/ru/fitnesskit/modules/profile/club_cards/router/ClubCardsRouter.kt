/*
 * Navigation from the club cards list: a card's description page or the goods screen.
 */
package bramerex.ru.fitnesskit.modules.profile.club_cards.router

import bramerex.ru.fitnesskit.modules.profile.club_cards.presenter.ClubCardItem

interface ClubCardsRouter {
    fun openCardDescription(item: ClubCardItem)

    fun openGoodsFragment()
}
