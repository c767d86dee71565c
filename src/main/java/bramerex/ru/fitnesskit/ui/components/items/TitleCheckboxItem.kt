package bramerex.ru.fitnesskit.ui.components.items

/** A title with a check box at the end of the row. */
class TitleCheckboxItem(val title: String, var isChecked: Boolean = false)
