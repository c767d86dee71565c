package bramerex.ru.fitnesskit.blocks.notifications

import bramerex.ru.fitnesskit.base.BaseItem

/**
 * Main screen block item: the latest notifications.
 */
class NotificationsBlockItem : BaseItem()
