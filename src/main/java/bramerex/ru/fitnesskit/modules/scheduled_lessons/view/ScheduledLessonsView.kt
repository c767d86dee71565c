/*
 * Shows the booked lessons screen's rows, given as an untyped list.
 */
package bramerex.ru.fitnesskit.modules.scheduled_lessons.view

import bramerex.ru.fitnesskit.base.BaseView

interface ScheduledLessonsView : BaseView {
    fun showPersonalLessons(data: List<Any>)
}
