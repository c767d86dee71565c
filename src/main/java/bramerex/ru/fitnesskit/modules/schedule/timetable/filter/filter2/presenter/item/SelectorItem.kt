package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.presenter.item

/** A row of three choices (SelectorView) on the filter screen. */
open class SelectorItem(val items: List<SelectorElementItem>)

/** One choice of a selector row: its title, its icon and whether it is chosen. */
class SelectorElementItem(
    val title: String,
    val image: Int,
    val isSelected: Boolean
)

/** Choice of the day parts (morning, day, evening). */
class TimeSelectorItem(items: List<SelectorElementItem>) : SelectorItem(items)

/** Choice of the lesson cost (paid, free, all). */
class CostSelectorItem(items: List<SelectorElementItem>) : SelectorItem(items)
