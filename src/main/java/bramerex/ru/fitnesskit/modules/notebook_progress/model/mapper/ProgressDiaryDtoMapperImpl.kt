/*
 * Converts a ProgressDiaryDto into a ProgressDiaryEntity and fills every missing value with a
 * default. A null note list becomes empty, null strings become "", and a null date becomes the
 * current time.
 */
package bramerex.ru.fitnesskit.modules.notebook_progress.model.mapper

import java.util.Date

import bramerex.ru.fitnesskit.modules.notebook_progress.model.dto.NoteDto
import bramerex.ru.fitnesskit.modules.notebook_progress.model.dto.ProgressDiaryDto
import bramerex.ru.fitnesskit.modules.notebook_progress.model.entity.NoteEntity
import bramerex.ru.fitnesskit.modules.notebook_progress.model.entity.ProgressDiaryEntity

class ProgressDiaryDtoMapperImpl: ProgressDiaryDtoMapper {

    /**
     * This counter belongs to the mapper instance and is never reset. Ids keep rising across map
     * calls: mapping two notes gives ids 0 and 1, and a second call with two notes gives 2 and 3.
     */
    private var count: Int = 0

    override fun map(dto: ProgressDiaryDto): ProgressDiaryEntity {
        val notes = dto.notes ?: emptyList()

        return ProgressDiaryEntity(
            notes = notes.map { mapNote(it) }
        )
    }

    private fun mapNote(it: NoteDto): NoteEntity {
        return NoteEntity(
            id = count++,
            lessonName = it.lessonName.orEmpty(),
            lessonStartTime = it.lessonStartTime.orEmpty(),
            lessonEndTime = it.lessonEndTime.orEmpty(),
            lessonTag = it.lessonTag.orEmpty(),
            lessonDescription = it.lessonDescription.orEmpty(),
            color = it.color.orEmpty(),
            trainerName = it.trainerName.orEmpty(),
            trainerLastName = it.trainerLastName.orEmpty(),
            trainerImage = it.trainerImage.orEmpty(),
            trainerPosition = it.trainerPosition.orEmpty(),
            date = it.date ?: Date(),
            recommendation = it.recommendation.orEmpty(),
        )
    }
}
