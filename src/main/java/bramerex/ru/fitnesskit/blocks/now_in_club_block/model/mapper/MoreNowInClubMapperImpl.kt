/*
 * Turns network DTOs for club visitors and visitor counts into the block's entities, replacing
 * every missing value with an empty string or zero.
 */
package bramerex.ru.fitnesskit.blocks.now_in_club_block.model.mapper

import bramerex.ru.fitnesskit.blocks.now_in_club_block.model.entity.ClubClientEntity
import bramerex.ru.fitnesskit.blocks.now_in_club_block.model.entity.ClubClientsCountEntity
import bramerex.ru.fitnesskit.dataFromKmm.club_clients.ClubClientsCountDto
import bramerex.ru.fitnesskit.dataFromKmm.club_clients.ClubClientsDto

class MoreNowInClubMapperImpl : MoreNowInClubMapper {
    /**
     * A DTO with a null clubId and a null name becomes an entity with clubId 0 and name "", so
     * entities never hold nulls.
     */
    override fun map(from: ClubClientsDto): ClubClientEntity {
        return ClubClientEntity(
            id = from.id ?: "",
            clubId = from.clubId ?: 0,
            name = from.name ?: "",
            lastName = from.lastName ?: "",
            image_url = from.imageUrl ?: "",
        )
    }

    /**
     * Keeps the input order and size; an empty input gives an empty list.
     */
    override fun mapList(from: List<ClubClientsDto>): List<ClubClientEntity> {
        return from.map { map(it) }
    }

    /**
     * A null count becomes 0.
     */
    override fun mapCount(from: ClubClientsCountDto): ClubClientsCountEntity {
        return ClubClientsCountEntity(count = from.count ?: 0)
    }


}
