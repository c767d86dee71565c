/*
 * Converts coach DTOs into trainer filter list items, one item per coach in input order, replacing
 * each null field with an empty string.
 */
package bramerex.ru.fitnesskit.modules.profile.service_coaches.model.mapper

import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.trainer_filter.item.TrainerFilterItem
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TrainerData
import bramerex.ru.fitnesskit.modules.team.team.model.dto.CoachDto

class ServiceCoachesMapperImpl : ServiceCoachesMapper {
    override fun map(from: List<CoachDto>): List<Any?> {
        // An empty input gives an empty list.
        val list = ArrayList<Any?>()
        // fullName joins name, last name and second name with single spaces even when parts are
        // missing, so a coach with only name "Ann" gets "Ann" followed by two spaces.
        from.forEach { coach ->
            val data =
                TrainerData(
                    crmId = coach.employeeId ?: "",
                    fullName = "${coach.name ?: ""} ${coach.lastName ?: ""} ${coach.secondName ?: ""}",
                    name = coach.name ?: "",
                    lastName = coach.lastName ?: "",
                    position = coach.position ?: "",
                    imageUrl = coach.imageUrl ?: "",
                    description = coach.description ?: ""
                )
            list.add(
                TrainerFilterItem(data = data)
            )
        }

        return list
    }
}
