package bramerex.ru.fitnesskit.ui.components.items

/** A full-width button row; the margins above and below it are in dp. */
open class DefaultButtonItem(val title: String, val marginTop: Float, val marginBottom: Float)
