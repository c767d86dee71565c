package bramerex.ru.fitnesskit.modules.search_string.presenter.item

/** A value found for the typed text. */
class FoundItem(val value: String)
