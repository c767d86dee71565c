package bramerex.ru.fitnesskit.ui.components.items.surgut

/** A small group title, e.g. the date over a day's history. */
class SmallTitleItem(val title: String)
