/*
 * Describes a button block by its title and style, which is TERTIARY unless given.
 */
package bramerex.ru.fitnesskit.blocks.common_blocks

import bramerex.ru.fitnesskit.base.BaseItem

class ButtonBlockItem(
    val style: ButtonStyle = ButtonStyle.TERTIARY,
    val title: String
): BaseItem()
