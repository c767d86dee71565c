package bramerex.ru.fitnesskit.blocks.more_clubs_block.model.backend

/**
 * Server calls of the clubs block; the club block reads the club list the app already has, so no
 * code calls any yet.
 */
interface MoreClubsBlockApi
