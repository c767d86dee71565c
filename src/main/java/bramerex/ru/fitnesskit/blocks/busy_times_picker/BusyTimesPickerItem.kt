package bramerex.ru.fitnesskit.blocks.busy_times_picker

import bramerex.ru.fitnesskit.base.BaseItem

/** The free-time picker block of the personal lesson form; its state lives in the screen storage. */
class BusyTimesPickerItem : BaseItem()
