/*
 * Converts freeze DTOs with yyyy-MM-dd dates into FreezeDate items whose dates are formatted for
 * display.
 */
package bramerex.ru.fitnesskit.modules.profile.freeze3.model.mapper

import bramerex.ru.fitnesskit.modules.profile.freeze3.model.dto.FreezeDateDto
import bramerex.ru.fitnesskit.modules.profile.freeze3.model.entity.FreezeDate

interface MapFreezeDays {
    fun mapFreezeDays(days: List<FreezeDateDto>): List<FreezeDate>
}
