package bramerex.ru.fitnesskit.blocks.common_blocks

/** Horizontal alignment of a text block. */
enum class Alignment {
    LEFT, CENTER, RIGHT
}
