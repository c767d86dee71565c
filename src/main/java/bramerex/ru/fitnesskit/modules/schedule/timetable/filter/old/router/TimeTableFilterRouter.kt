package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.router

/** Navigation of the old filter screen; it closes itself through its view. */
interface TimeTableFilterRouter
