package bramerex.ru.fitnesskit.modules.personal_training.presenter.item

import bramerex.ru.fitnesskit.modules.personal_training.model.entity.BusyTime

/** The time slot picker row; its busy times disable the matching slots. */
class TimePickerItem(var busyTimes: List<BusyTime> = listOf())
