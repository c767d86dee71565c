package bramerex.ru.fitnesskit.design_system.items

import bramerex.ru.fitnesskit.base.BaseItem

/** Vertical gap between blocks, height in dp. */
class SpaceItem(val height: Int) : BaseItem()
