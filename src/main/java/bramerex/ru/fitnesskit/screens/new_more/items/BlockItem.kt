package bramerex.ru.fitnesskit.screens.new_more.items

/**
 * A block of the new main screen from the settings: its place, title and type (e.g. "QR").
 */
data class BlockItem(
    val place: Int,
    val title: String,
    val type: String
)
