package bramerex.ru.fitnesskit.ui.components.items

/** A divider row that draws no line, only its gap. */
class EmptyDividerItem
