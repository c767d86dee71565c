package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.presenter.item

/** A row of chips for the chosen values of one group (a branch, the places, or trainers). */
class FlowRecyclerItem(
    val branchName: String,
    val items: List<String>
)
