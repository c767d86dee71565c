/*
 * Navigation from booked lessons: a chat room, a timetable lesson's description, the personal
 * lesson description screen (told whether it is a group lesson), or training choice.
 */
package bramerex.ru.fitnesskit.modules.scheduled_lessons.router

import bramerex.ru.fitnesskit.modules.schedule.personal_lesson_description.model.PersonalLessonDescriptionData
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData

interface ScheduledLessonsRouter {
    fun openChat(roomId: Int, name: String)

    fun openLessonDescription(lessonData: TimeTableLessonData)

    fun openPersonalLessonDescription(trainerData: PersonalLessonDescriptionData, isGroupLesson: Boolean)

    fun openChooseTraining()
}
