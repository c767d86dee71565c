package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model

/**
 * Which lessons the timetable shows by price: all, free only, or paid only. The old filter
 * screen's radio buttons (all, free, paid) follow this order.
 */
enum class FeeFree {
    /**
     * The radio buttons depend on this order, so add new values after Commercial.
     */
    All,
    Free,
    Commercial
}
