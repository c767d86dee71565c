package bramerex.ru.fitnesskit.design_system.items

/** Divider indented from the start (left) edge, between rows of a list. */
class LeftDividerItem : DividerItem(startMargin = 16)
