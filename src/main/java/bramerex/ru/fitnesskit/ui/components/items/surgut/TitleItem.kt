package bramerex.ru.fitnesskit.ui.components.items.surgut

/** A section title. */
class TitleItem(val title: String)
