package bramerex.ru.fitnesskit.modules.schedule.timetable.presenter

import java.util.Date

interface TimeTableDayPresenter {
    /** Shows the day's lessons; lessonsIds are the lessons the user is signed up for. */
    fun requestLessons(date: Date, lessonsIds: List<String>)

    /**
     * item carries its lesson data; its subclass only picks the row layout.
     */
    fun lessonClicked(item: TimeTableLessonItem)
}
