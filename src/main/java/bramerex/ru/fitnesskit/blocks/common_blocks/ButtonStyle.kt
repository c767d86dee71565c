package bramerex.ru.fitnesskit.blocks.common_blocks

/** Emphasis of a button block, from filled (primary) to text-only (tertiary). */
enum class ButtonStyle {
    PRIMARY, SECONDARY, TERTIARY
}
