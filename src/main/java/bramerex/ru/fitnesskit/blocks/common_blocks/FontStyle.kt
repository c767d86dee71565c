package bramerex.ru.fitnesskit.blocks.common_blocks

/** Font weight of a text block. */
enum class FontStyle {
    REGULAR, MEDIUM, BOLD
}
