package bramerex.ru.fitnesskit.ui.components.items

/** A line of text centred in the list, e.g. "no transactions". */
class CenteredTitleItem(val title: String)
