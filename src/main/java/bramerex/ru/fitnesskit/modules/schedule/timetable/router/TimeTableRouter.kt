/*
 * Navigation out of the timetable screen: filter, club choice (full screen or pull-up), login,
 * booked lessons, lesson details.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.router

import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData

interface TimeTableRouter {
    fun openFilter()

    fun openSelectClub()

    fun openSelectClubPullup()

    fun openLogin()

    fun openUserSignedUpLessons()

    fun openLessonDescription(data: TimeTableLessonData)
}
