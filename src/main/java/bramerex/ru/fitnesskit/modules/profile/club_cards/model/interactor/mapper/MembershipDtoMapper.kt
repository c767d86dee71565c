/*
 * Contract that turns the club cards on sale from server DTOs into Membership entities.
 */
package bramerex.ru.fitnesskit.modules.profile.club_cards.model.interactor.mapper

import bramerex.ru.fitnesskit.modules.profile.club_cards.model.dto.MembershipDto
import bramerex.ru.fitnesskit.modules.profile.club_cards.model.entity.Membership

interface MembershipDtoMapper {
    fun map(dto: List<MembershipDto>): List<Membership>
}
