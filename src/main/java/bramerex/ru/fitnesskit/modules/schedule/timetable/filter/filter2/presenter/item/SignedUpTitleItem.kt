package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.presenter.item

/** The "only lessons I am signed up for" switch. */
class SignedUpTitleItem(val isChecked: Boolean)
