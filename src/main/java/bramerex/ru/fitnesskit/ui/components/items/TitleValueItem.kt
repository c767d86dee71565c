package bramerex.ru.fitnesskit.ui.components.items

/** A title with its value at the end of the row and an optional arrow. */
open class TitleValueItem(val title: String, var value: String, val arrowVisible: Boolean = true)
