/*
 * Declares converting now-in-club DTOs into entities: map handles one client, mapList a whole
 * list, and mapCount the count-only answer.
 */
package bramerex.ru.fitnesskit.blocks.now_in_club_block.model.mapper

import bramerex.ru.fitnesskit.blocks.now_in_club_block.model.entity.ClubClientEntity
import bramerex.ru.fitnesskit.blocks.now_in_club_block.model.entity.ClubClientsCountEntity
import bramerex.ru.fitnesskit.dataFromKmm.club_clients.ClubClientsCountDto
import bramerex.ru.fitnesskit.dataFromKmm.club_clients.ClubClientsDto

interface MoreNowInClubMapper {
    fun map(from: ClubClientsDto): ClubClientEntity
    fun mapList(from: List<ClubClientsDto>): List<ClubClientEntity>
    /**
     * Serves the count-only request, turning its DTO into ClubClientsCountEntity.
     */
    fun mapCount(from: ClubClientsCountDto): ClubClientsCountEntity
}
