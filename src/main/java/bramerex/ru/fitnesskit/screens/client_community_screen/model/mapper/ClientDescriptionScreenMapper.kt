/*
 * Turns the server's lesson, quote and coach DTOs of a community profile into app entities, and
 * arranges mapped lessons into list rows.
 */
package bramerex.ru.fitnesskit.screens.client_community_screen.model.mapper

import bramerex.ru.fitnesskit.dataFromKmm.client_lessons.ClientLessonDto
import bramerex.ru.fitnesskit.dataFromKmm.client_lessons.CoachDataDto
import bramerex.ru.fitnesskit.dataFromKmm.client_lessons.entity.ClientLesson
import bramerex.ru.fitnesskit.dataFromKmm.profile.ProfileQuote
import bramerex.ru.fitnesskit.dataFromKmm.trainings.CoachData
import bramerex.ru.fitnesskit.screens.client_community_screen.model.dto.ProfileQuoteDto

interface ClientDescriptionScreenMapper {
    fun mapLessons(from: List<ClientLessonDto>): List<ClientLesson>
    fun mapQuote(from: ProfileQuoteDto): ProfileQuote
    /**
     * Returns List<Any> so one result can hold rows of different item classes.
     */
    fun prepareLessons(from: List<ClientLesson>): List<Any>
    /**
     * Takes a nullable coach but always yields a CoachData.
     */
    fun mapCoach(from: CoachDataDto?): CoachData
}
