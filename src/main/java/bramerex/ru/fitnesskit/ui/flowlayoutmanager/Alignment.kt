package bramerex.ru.fitnesskit.ui.flowlayoutmanager

/** Where FlowLayoutManager puts each row's items when the row is not full. */
enum class Alignment {
    LEFT,
    /**
     * CENTER splits the free space in half, the left half rounded down.
     */
    CENTER,
    RIGHT
}
