package bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter.item

import java.util.Date

/** A personal lesson row of "my trainings"; the user is the coach. */
data class PersonalLessonItem(
    val userName: String,
    val userLastName: String,
    val userImage: String,
    val userCrmId: String,
    val lessonName: String,
    val description: String,
    val startTime: String,
    val appointmentId: String,
    val endTime: String,
    val dateFormatted: String,
    val color: String,
    val place: String,
    val phone: String,
    val cancelActionName: String,
    val position: String,
    val isApproved: Boolean,
    val type: String
) {
    /** The date text the description screen shows. */
    val date: String get() = dateFormatted
}

/** A group lesson row of "my trainings"; it opens the group lesson screen. */
data class GroupLessonItem(
    val userName: String,
    val userLastName: String,
    val userImage: String,
    val userCrmId: String,
    val lessonName: String,
    val startTime: String,
    val appointmentId: String,
    val endTime: String,
    val dateFormatted: String,
    val date: Date,
    val place: String,
    val phone: String,
    val cancelActionName: String,
    val isApproved: Boolean,
    val type: String,
    val color: String,
    val description: String,
    val position: String,
    val availability: Int
)

/** A booking row (a booked resource rather than a lesson) of "my trainings". */
data class BookingItem(
    val userName: String,
    val userLastName: String,
    val userImage: String,
    val userCrmId: String,
    val lessonName: String,
    val description: String,
    val startTime: String,
    val appointmentId: String,
    val endTime: String,
    val dateFormatted: String,
    val color: String,
    val place: String,
    val phone: String,
    val cancelActionName: String,
    val position: String,
    val isApproved: Boolean,
    val type: String
)
