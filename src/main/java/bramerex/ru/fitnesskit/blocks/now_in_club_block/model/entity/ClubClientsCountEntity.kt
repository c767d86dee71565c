package bramerex.ru.fitnesskit.blocks.now_in_club_block.model.entity

/**
 * How many clients are in the club now, for users who may not see who they are.
 */
data class ClubClientsCountEntity(val count: Int)
