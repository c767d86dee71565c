/*
 * Converts the server diary into entities and fills in the non-null fields that each entity
 * requires.
 */
package bramerex.ru.fitnesskit.modules.notebook_progress.model.mapper

import bramerex.ru.fitnesskit.modules.notebook_progress.model.dto.ProgressDiaryDto
import bramerex.ru.fitnesskit.modules.notebook_progress.model.entity.ProgressDiaryEntity

interface ProgressDiaryDtoMapper {
    fun map(dto: ProgressDiaryDto): ProgressDiaryEntity
}
