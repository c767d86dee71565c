package bramerex.ru.fitnesskit.ui.components.items

/** A check box row; text is also the value the row stands for (a place, a lesson name). */
class CheckBoxItem(val text: String, var isSelected: Boolean = false)
