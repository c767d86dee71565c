package bramerex.ru.fitnesskit.ui.components.items

/** Section header; rightTitle is shown at the other end of the row when there is one. */
class HeaderItem(val title: String, val rightTitle: String? = null)
