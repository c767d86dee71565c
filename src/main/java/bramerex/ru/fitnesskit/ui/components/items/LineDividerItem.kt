package bramerex.ru.fitnesskit.ui.components.items

/** A divider line indented from the start by marginStart dp. */
class LineDividerItem(val marginStart: Int = 0)
