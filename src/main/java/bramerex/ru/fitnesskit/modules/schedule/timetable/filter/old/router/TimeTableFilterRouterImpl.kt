/*
 * Holds the view only; the router interface declares no routes.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.router

import bramerex.ru.fitnesskit.base.BaseView

class TimeTableFilterRouterImpl(val view: BaseView) : TimeTableFilterRouter
