package bramerex.ru.fitnesskit.ui.components.items

/** Vertical gap between rows, height in dp (32 separates sections). */
class EmptySpaceItem(val height: Int = 32)
