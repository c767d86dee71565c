package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model

/**
 * Which lessons the timetable shows by price: all, paid only, or free only.
 */
enum class FeeFree {
    All,
    Commercial,
    Free
}
