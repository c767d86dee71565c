/*
 * Contract that turns club card entities into the rows the club cards list shows.
 */
package bramerex.ru.fitnesskit.modules.profile.club_cards.presenter.mapper

import bramerex.ru.fitnesskit.modules.profile.club_cards.model.entity.Membership

interface ClubCardsMapper {
    fun map(listMembership: List<Membership>): List<Any>
}
