package bramerex.ru.fitnesskit.blocks.more_upper_header.view

import bramerex.ru.fitnesskit.base.BaseItem

/**
 * Main screen block item: the header with the user, notifications and settings.
 */
class MoreUpperHeaderItem : BaseItem()
