package bramerex.ru.fitnesskit.blocks.closing_text_block

import bramerex.ru.fitnesskit.base.BaseItem

/**
 * Main screen block item: the closing text at the end of the main screen.
 */
class ClosingTextBlockItem : BaseItem()
