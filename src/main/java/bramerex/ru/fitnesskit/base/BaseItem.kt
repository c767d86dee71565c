package bramerex.ru.fitnesskit.base

/**
 * Base of the list items and screen blocks. hideBlockIfNextIsEmpty: AnyScreen hides the block made
 * from this item when the block after it has nothing to show (e.g. a header over an empty list).
 */
open class BaseItem(val hideBlockIfNextIsEmpty: Boolean = false)
