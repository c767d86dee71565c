package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model

/** A timetable tab (branch) in the filter, with the lesson names chosen in it. */
data class Branch(
    val id: Int = 0,
    val name: String = "",
    val lessons: MutableList<String> = mutableListOf()
) {
    /**
     * This is computed from lessons on each read and never stored, so it cannot go out of step.
     */
    val lessonsCount: Int
        get() = lessons.size
}
