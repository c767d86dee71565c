package bramerex.ru.fitnesskit.blocks.more_ecs_block.model.backend

/**
 * Server calls of the club entrance (ECS) block; no code of the app calls any yet.
 */
interface EcsBlockApiService
