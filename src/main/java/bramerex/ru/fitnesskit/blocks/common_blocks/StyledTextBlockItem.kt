/*
 * Describes a text block; only textColor and text are required, and the rest default to centred,
 * regular, size 12 and zero offsets.
 */
package bramerex.ru.fitnesskit.blocks.common_blocks

import bramerex.ru.fitnesskit.base.BaseItem

class StyledTextBlockItem(
    val alignment: Alignment = Alignment.CENTER,
    val leftOffset: Float = 0f,
    val rightOffset: Float = 0f,
    val font: FontStyle = FontStyle.REGULAR,
    val fontSize: Int = 12,
    val textColor: String,
    val text: String
): BaseItem()
