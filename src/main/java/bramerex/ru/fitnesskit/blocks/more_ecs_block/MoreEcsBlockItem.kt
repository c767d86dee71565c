package bramerex.ru.fitnesskit.blocks.more_ecs_block

import bramerex.ru.fitnesskit.base.BaseItem

/**
 * Main screen block item: the club entrance (ECS) block.
 */
class MoreEcsBlockItem : BaseItem()
