/*
 * Converts client-lesson, coach and quote DTOs into non-null domain models and turns lessons into
 * a flat list of display items. Missing strings become empty strings, missing flags become false
 * and a missing slot count becomes 0. mapLessons delegates each coach to mapCoach, and
 * prepareLessons works on lessons that are already mapped.
 */
package bramerex.ru.fitnesskit.screens.client_community_screen.model.mapper

import bramerex.ru.fitnesskit.dataFromKmm.client_lessons.ClientLessonDto
import bramerex.ru.fitnesskit.dataFromKmm.client_lessons.CoachDataDto
import bramerex.ru.fitnesskit.dataFromKmm.client_lessons.entity.ClientLesson
import bramerex.ru.fitnesskit.dataFromKmm.trainings.CoachData
import bramerex.ru.fitnesskit.dataFromKmm.profile.ProfileQuote
import bramerex.ru.fitnesskit.design_system.items.HeaderItem2
import bramerex.ru.fitnesskit.design_system.items.SpaceItem
import bramerex.ru.fitnesskit.screens.client_community_screen.model.dto.ProfileQuoteDto

class ClientDescriptionScreenMapperImpl : ClientDescriptionScreenMapper {

    override fun mapLessons(from: List<ClientLessonDto>): List<ClientLesson> =
        from.map {
            ClientLesson(
                coach = mapCoach(it.coach),
                color = it.color ?: "",
                description = it.description ?: "",
                availableSlots = it.availableSlots ?: 0,
                name = it.name ?: "",
                date = it.date ?: "",
                appointmentId = it.appointmentId ?: "",
                startTime = it.startTime ?: "",
                endTime = it.endTime ?: "",
                isApproved = it.isApproved ?: false,
                place = it.place ?: "",
                commercial = it.commercial ?: false,
                serviceId = it.serviceId ?: "",
                type = it.type ?: ""
            )
        }


    override fun mapQuote(from: ProfileQuoteDto): ProfileQuote =
        ProfileQuote(from.quote ?: "")

    /**
     * Keeps only lessons whose type is exactly "Group" and groups them by date in ascending string
     * order, since groupBy keeps first-seen order. For each date it emits a 16 spacer, a date
     * header and an 8 spacer, then that date's lessons sorted by start time. For example, two
     * Group lessons on d1, one on d2 and one non-Group lesson give nine items, and empty input
     * gives an empty list.
     */
    override fun prepareLessons(from: List<ClientLesson>): List<Any> {
        val item = mutableListOf<Any>()
        val sortedItems = from
            .filter { it.type == "Group" }
            .sortedBy { it.date }
            .groupBy { it.date }
        for ((date, lessons) in sortedItems) {
            item.add(SpaceItem(16))
            item.add(HeaderItem2(date))
            item.add(SpaceItem(8))
            for (l in lessons.sortedBy { it.startTime }) {
                item.add(l)
            }
        }
        return item
    }

    /**
     * A null DTO yields a coach with all six fields empty.
     */
    override fun mapCoach(from: CoachDataDto?): CoachData {
        val name = from?.name ?: ""
        val lastName = from?.lastName ?: ""
        val image = from?.image ?: ""
        val crmId = from?.crmId ?: ""
        val phone = from?.phone ?: ""
        val position = from?.position ?: ""
        return CoachData(name, lastName, image, crmId, phone, position)
    }

}
