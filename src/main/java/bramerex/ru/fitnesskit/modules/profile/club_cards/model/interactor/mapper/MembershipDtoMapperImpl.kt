/*
 * Converts network membership DTOs into non-null Membership entities, one for one and in the same
 * order. Each nullable DTO field falls back to an empty string, zero or false, so a partial server
 * record still yields a complete entity instead of failing.
 */
package bramerex.ru.fitnesskit.modules.profile.club_cards.model.interactor.mapper

import bramerex.ru.fitnesskit.modules.profile.club_cards.model.dto.MembershipDto
import bramerex.ru.fitnesskit.modules.profile.club_cards.model.entity.Membership

class MembershipDtoMapperImpl : MembershipDtoMapper {

    override fun map(dto: List<MembershipDto>): List<Membership> {
        // A fresh list is built on each call; an empty input returns an empty list.
        val abonement = ArrayList<Membership>()
        for (element in dto) {
            // For example, a DTO with only name and price 1500.0 set becomes a Membership with
            // that name and price, daysCount 0, oldPrice 0, needVerification false and isRecurrent
            // false.
            abonement.add(Membership(
                    category = element.category ?: "",
                    daysCount = element.daysCount ?: 0,
                    description = element.description ?: "",
                    freezeDaysCount = element.freezeDaysCount ?: 0,
                    fullDescriptionUrl = element.fullDescriptionUrl ?: "",
                    id = element.id ?: "",
                    imageUrl = element.imageUrl ?: "",
                    isMembership = element.isMembership ?: false,
                    name = element.name ?: "",
                    needVerification = element.needVerification ?: false,
                    oldPrice = element.oldPrice ?: 0,
                    price = element.price ?: 0f,
                    isRecurrent = element.isRecurrent ?: false
            ))
        }
        return abonement
    }
}
