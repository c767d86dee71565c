/*
 * Screen contract of the club cards list, which is given the rows to show.
 */
package bramerex.ru.fitnesskit.modules.profile.club_cards.view

import bramerex.ru.fitnesskit.base.BaseView

interface ClubCardsView : BaseView {
    fun showCards(clubCards: List<Any>)
}
