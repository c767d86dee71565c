/*
 * Converts training records into models for the lesson screens and into the item list of a
 * trainings block. Both single-record mappers parse the date string into a Calendar date and
 * format it with SimpleDayAndMonthDateTimeFormatter. They then copy the coach and lesson fields
 * across, and the group mapper also keeps the raw Date and builds a TrainerData.
 */
package bramerex.ru.fitnesskit.blocks.more_items_collection.ui_mapper

import java.util.Calendar

import bramerex.ru.fitnesskit.blocks.more_items_collection.trainings_block.items.AddTrainingItem
import bramerex.ru.fitnesskit.dataFromKmm.trainings.TrainingData
import bramerex.ru.fitnesskit.modules.schedule.personal_lesson_description.model.PersonalLessonDescriptionData
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TrainerData
import bramerex.ru.fitnesskit.util.SimpleDayAndMonthDateTimeFormatter

class MoreTrainingsBlockMapper {

    fun mapPersonalTraining(training: TrainingData): PersonalLessonDescriptionData {
        // set(year, month, day) leaves the time fields alone, so the date keeps the time of day at
        // which this Calendar was created.
        val c = Calendar.getInstance()
        // date comes as "year-month-day"
        val tDate = training.date.split("-").map { it.toInt() }
        // Calendar months are zero-based, so a string of the form year-7-15 sets month index 6,
        // July. Fewer than three parts throws IndexOutOfBoundsException, and a non-numeric part
        // throws NumberFormatException.
        c.set(tDate[0], tDate[1] - 1, tDate[2])
        val tDateFormatted = SimpleDayAndMonthDateTimeFormatter.format(c.time)

        return PersonalLessonDescriptionData(
            trainerName = training.coach.name,
            trainerLastName = training.coach.lastName,
            trainerCrmId = training.coach.crmId,
            trainerImg = training.coach.image,
            name = training.name,
            trainerPosition = training.coach.position,
            description = training.description,
            startTime = training.startTime,
            endTime = training.endTime,
            serviceId = training.appointmentId,
            date = tDateFormatted,
            place = training.place,
            color = training.color,
            isTrialLesson = training.isApproved,
            lessonType = training.type
        )
    }

    fun mapGroupTraining(training: TrainingData): TimeTableLessonData {
        val c = Calendar.getInstance()
        // date comes as "year-month-day"
        val tDate = training.date.split("-").map { it.toInt() }
        c.set(tDate[0], tDate[1] - 1, tDate[2])
        val tDateFormatted = SimpleDayAndMonthDateTimeFormatter.format(c.time)

        // date keeps the parsed Date along with its time of day. pay, appointment and tabId are
        // fixed values here rather than read from the record.
        return TimeTableLessonData(
            name = training.name,
            startTime = training.startTime,
            endTime = training.endTime,
            place = training.place,
            date = c.time,
            dateFormatted = tDateFormatted,
            coachId = training.coach.crmId,
            trainer = TrainerData(
                crmId = training.coach.crmId,
                fullName = training.coach.name + " " + training.coach.lastName,
                name = training.coach.name,
                lastName = training.coach.lastName,
                position = training.coach.position,
                imageUrl = training.coach.image,
                description = ""
            ),
            color = training.color,
            pay = false,
            availability = training.availability,
            serviceId = training.serviceId,
            appointmentId = training.appointmentId,
            appointment = true,
            tabId = 0,
            description = training.description
        )
    }

    /**
     * The result always holds one more element than the input: AddTrainingItem first, then the
     * records in their given order. An empty input yields a list with just that item.
     */
    fun map(from: List<TrainingData>): List<Any> {
        val list = mutableListOf<Any>()
        list.add(AddTrainingItem())
        list.addAll(from)
        return list
    }
}
