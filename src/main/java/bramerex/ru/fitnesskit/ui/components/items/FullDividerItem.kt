package bramerex.ru.fitnesskit.ui.components.items

/** A divider line across the whole width. */
class FullDividerItem
