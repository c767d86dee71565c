package bramerex.ru.fitnesskit.modules.schedule.personal_lesson_description.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A personal lesson (or booking) as its description screen shows it: the coach (the "user" of the
 * record), the lesson and its date text, and whether the coach has approved it.
 */
@Parcelize
class PersonalLessonDescriptionData(
    val userName: String,
    val userLastName: String,
    val userCrmId: String,
    val userImage: String,
    val lessonName: String,
    val position: String,
    val description: String,
    val startTime: String,
    val endTime: String,
    val appointmentId: String,
    val date: String,
    val place: String,
    val color: String,
    val isApproved: Boolean,
    val type: String
) : Parcelable {

    /**
     * Coach names for the same fields, since the record's user is the coach.
     */
    val coachName: String get() = userName
    val coachLastName: String get() = userLastName
    val coachId: String get() = userCrmId
    val coachImage: String get() = userImage

    /**
     * Arguments are passed by position: serviceId becomes appointmentId and isTrialLesson becomes
     * isApproved, so keep this order in step with the constructor.
     */
    companion object {
        /** The same record named as the main screen's trainings block names it. */
        operator fun invoke(
            trainerName: String,
            trainerLastName: String,
            trainerCrmId: String,
            trainerImg: String,
            name: String,
            trainerPosition: String,
            description: String,
            startTime: String,
            endTime: String,
            serviceId: String,
            date: String,
            place: String,
            color: String,
            isTrialLesson: Boolean,
            lessonType: String
        ) = PersonalLessonDescriptionData(
            trainerName, trainerLastName, trainerCrmId, trainerImg, name, trainerPosition, description,
            startTime, endTime, serviceId, date, place, color, isTrialLesson, lessonType
        )
    }
}
