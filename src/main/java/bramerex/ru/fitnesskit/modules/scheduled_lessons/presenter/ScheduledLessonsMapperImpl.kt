/*
 * Turns a flat list of scheduled lessons into the rows a screen displays. Lessons are bucketed by
 * date, and each bucket gets spacing and a formatted date header. Each lesson then becomes a
 * personal, group or booking row, chosen by its type string. map lays out the list and calls
 * createLessonData once per lesson; createLessonData returns null for an unrecognised type, and
 * map drops that lesson. The result is a List<Any>, so whatever consumes it must tell row kinds
 * apart by their class.
 */
package bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter

import bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter.item.BookingItem
import bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter.item.GroupLessonItem
import bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter.item.PersonalLessonItem
import bramerex.ru.fitnesskit.ui.components.items.EmptySpaceItem
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem2
import bramerex.ru.fitnesskit.util.MonthNameAndDateFormatter

class ScheduledLessonsMapperImpl : ScheduledLessonsMapper {
    /**
     * These values are matched exactly and case-sensitively against ScheduledLessonData.type:
     * "booking" is lowercase while the other two are capitalised, and any other value produces no
     * row.
     */
    companion object {
        const val GROUP_LESSON = "Group"
        const val PERSONAL_LESSON = "Personal"
        const val BOOKING = "booking"
    }

    // занятия группируются по дате, внутри дня сортируются по времени начала
    override fun map(from: List<ScheduledLessonData>): List<Any> {
        val itemsList = mutableListOf<Any>()
        // groupBy keeps keys in first-seen order, so sorting first makes the groups come out in
        // ascending date order; an empty input yields an empty list.
        val uniqueDates = from.sortedBy { it.date }
            .groupBy { it.date }

        for (date in uniqueDates) {
            // Each date adds three layout rows ahead of its lessons; for example, two dates
            // holding two and one lessons give 3+2+3+1 = 9 items. The header is added even if
            // every lesson of that date is later dropped.
            itemsList.add(EmptySpaceItem(16))
            val formattedDate = MonthNameAndDateFormatter.format(date = date.key)
            itemsList.add(HeaderItem2(formattedDate))
            itemsList.add(EmptySpaceItem(8))

            // Lessons within one date are re-sorted by start time; sortedBy is stable, so equal
            // start times keep their input order.
            for (lesson in date.value.sortedBy { it.startTime }) {
                val lessonData = createLessonData(lesson)
                // Null marks an unrecognised type, so that lesson is skipped without any message.
                lessonData?.let { itemsList.add(it) }
            }
        }

        return itemsList
    }

    fun createLessonData(lesson: ScheduledLessonData): Any? {
        val appLesson = lesson
        // An empty place string is replaced by a fixed placeholder label, used for all three row
        // kinds.
        val place = if (appLesson.place.isEmpty()) {
            "Место не назначено"
        } else {
            appLesson.place
        }
        val descriptionText = appLesson.description
        // Unapproved appointments get a longer cancel label noting that they await confirmation;
        // the flag itself is passed on too, because the presenter uses it to pick the cancel call.
        val cancelActionName =
            if (appLesson.isApproved) {
                "Отменить"
            } else {
                "Отменить (ожидает подтверждения)"
            }
        return when (lesson.type) {
            PERSONAL_LESSON -> {
                PersonalLessonItem(
                    userName = appLesson.coach.name,
                    userLastName = appLesson.coach.lastName,
                    userImage = appLesson.coach.image,
                    userCrmId = appLesson.coach.crmId,
                    lessonName = appLesson.name,
                    description = descriptionText,
                    startTime = appLesson.startTime,
                    appointmentId = appLesson.appointmentId,
                    endTime = appLesson.endTime,
                    dateFormatted = MonthNameAndDateFormatter.format(date = lesson.date),
                    color = appLesson.color,
                    place = place,
                    phone = appLesson.coach.phone,
                    cancelActionName = cancelActionName,
                    position = appLesson.coach.position,
                    isApproved = appLesson.isApproved,
                    type = appLesson.type
                )
            }
            GROUP_LESSON -> {
                // Only group rows carry the raw date and availability, which the presenter copies
                // into the lesson-description data when the row is clicked.
                GroupLessonItem(
                    userName = appLesson.coach.name,
                    userLastName = appLesson.coach.lastName,
                    userImage = appLesson.coach.image,
                    userCrmId = appLesson.coach.crmId,
                    lessonName = appLesson.name,
                    startTime = appLesson.startTime,
                    appointmentId = appLesson.appointmentId,
                    endTime = appLesson.endTime,
                    dateFormatted = MonthNameAndDateFormatter.format(date = lesson.date),
                    date = appLesson.date,
                    place = place,
                    phone = appLesson.coach.phone,
                    cancelActionName = cancelActionName,
                    isApproved = appLesson.isApproved,
                    type = appLesson.type,
                    color = appLesson.color,
                    description = appLesson.description,
                    position = appLesson.coach.position,
                    availability = appLesson.availability
                )
            }
            BOOKING -> {
                BookingItem(
                    userName = appLesson.coach.name,
                    userLastName = appLesson.coach.lastName,
                    userImage = appLesson.coach.image,
                    userCrmId = appLesson.coach.crmId,
                    lessonName = appLesson.name,
                    description = descriptionText,
                    startTime = appLesson.startTime,
                    appointmentId = appLesson.appointmentId,
                    endTime = appLesson.endTime,
                    dateFormatted = MonthNameAndDateFormatter.format(date = lesson.date),
                    color = appLesson.color,
                    place = place,
                    phone = appLesson.coach.phone,
                    cancelActionName = cancelActionName,
                    position = appLesson.coach.position,
                    isApproved = appLesson.isApproved,
                    type = appLesson.type
                )
            }
            else -> null
        }
    }
}
