package bramerex.ru.fitnesskit.modules.schedule.timetable.view

import bramerex.ru.fitnesskit.base.BaseView

interface TimeTableView : BaseView {
    /** A week was loaded; its first day index is given. */
    fun lessonsLoaded(startPosition: Int)

    /** Days ("yyyy-MM-dd") that have lessons left after filtering. */
    fun updateWeekPicker(lessons: List<String>)

    /**
     * These are the lessons the user is signed up for, in the form
     * TimeTableDayPresenter.requestLessons takes.
     */
    fun userSignedUpLessonsIdsReceived(lessonsIds: List<String>)

    fun showServiceLessonsIsEmptyDialog()
}
