package bramerex.ru.fitnesskit.ui.components.items

/** A divider line indented from the start, between rows of a group. */
class StartMarginDividerItem
