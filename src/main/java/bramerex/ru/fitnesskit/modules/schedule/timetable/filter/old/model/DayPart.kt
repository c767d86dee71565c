package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model

/**
 * Part of the day a lesson starts in: morning before 12:00, day until 18:00, evening after. The
 * old filter screen's radio buttons follow this order.
 */
enum class DayPart {
    /**
     * The radio buttons depend on this order, so add new parts after Evening.
     */
    All,
    Morning,
    Day,
    Evening
}
