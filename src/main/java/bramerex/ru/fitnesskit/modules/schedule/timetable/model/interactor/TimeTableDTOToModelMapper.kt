/*
 * Converts nullable network DTOs for lessons, tabs and trainers into non-null Realm models for the
 * timetable, putting a fixed default in place of each missing value. Lessons and tabs are stamped
 * with the club id passed in, so stored records can be told apart per club. Trainers carry no club
 * id. Tag lists are converted as part of lesson mapping by the private mapTag helper.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.model.interactor

import io.realm.RealmList
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.db.ScheduleTagModel
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.db.TabModel
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.db.TimeTableLessonModel
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.db.TimeTableTrainerModel
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.dto.ScheduleTagsDto
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.dto.TabDTO
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.dto.TimeTableLessonDTO
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.dto.TrainerDTO
import bramerex.ru.fitnesskit.util.DateFormatterJson
import bramerex.ru.fitnesskit.util.getSomeOldDate

class TimeTableDTOToModelMapper {

    /**
     * Missing strings become empty, flags become false, tabId becomes 0 and availability becomes
     * -1. A missing date is parsed as an empty string, and when parse yields null,
     * getSomeOldDate() is used instead. trainerChange and isCancelled are copied without defaults.
     */
    fun mapLesson(from: TimeTableLessonDTO, selectedClubId: Int): TimeTableLessonModel {
        return TimeTableLessonModel(
            name = from.name ?: "",
            startTime = from.startTime ?: "",
            endTime = from.endTime ?: "",
            place = from.place ?: "",
            descriptionText = from.descriptionText ?: "",
            date = DateFormatterJson.parse(from.date ?: "") ?: getSomeOldDate(),
            coachId = from.coachId ?: "",
            color = from.color ?: "",
            pay = from.pay ?: false,
            availability = from.availability ?: -1,
            serviceId = from.serviceId ?: "",
            appointmentId = from.appointmentId ?: "",
            appointment = from.appointment ?: false,
            tabId = from.tabId ?: 0,
            selectedClubId = selectedClubId,
            trainerChange = from.trainerChange,
            newTrainerId = from.newTrainerId ?: "",
            isCancelled = from.isCancelled,
            tags = mapTag(from.tags)
        )
    }

    /**
     * A missing id becomes 0 and a missing name becomes empty.
     */
    fun mapTab(from: TabDTO, selectedClubId: Int): TabModel {
        return TabModel(
            id = from.id ?: 0,
            selectedClubId = selectedClubId,
            name = from.name ?: ""
        )
    }

    /**
     * Every missing field becomes an empty string, so TimeTableDayInteractorImpl can copy the
     * values into TrainerData without null checks.
     */
    fun mapTrainer(from: TrainerDTO): TimeTableTrainerModel {
        return TimeTableTrainerModel(
            crmId = from.crmId ?: "",
            fullName = from.fullName ?: "",
            name = from.name ?: "",
            lastName = from.lastName ?: "",
            position = from.position ?: "",
            imageUrl = from.imageUrl ?: "",
            descriptionText = from.descriptionText ?: ""
        )
    }

    /**
     * A null list gives an empty RealmList. Each colour gets a '#' prefix, so 'FF0000' becomes
     * '#FF0000'. A missing colour stays empty rather than becoming a lone '#'.
     */
    private fun mapTag(tags: List<ScheduleTagsDto>?): RealmList<ScheduleTagModel> {
        val realmTags = RealmList<ScheduleTagModel>()
        tags?.forEach {
            realmTags.add(
                ScheduleTagModel(
                    tagTitle = it.tagTitle ?: "",
                    tagColor = it.tagColor?.let { color -> "#$color" } ?: ""
                )
            )
        }
        return realmTags
    }
}
