/*
 * Converts freeze DTOs into FreezeDate entities, keeping each id and reformatting the start and
 * end dates from the JSON format to the display format.
 */
package bramerex.ru.fitnesskit.modules.profile.freeze3.model.mapper

import java.text.ParseException
import java.util.Date

import bramerex.ru.fitnesskit.modules.profile.freeze3.model.dto.FreezeDateDto
import bramerex.ru.fitnesskit.modules.profile.freeze3.model.entity.FreezeDate
import bramerex.ru.fitnesskit.util.DateFormatter
import bramerex.ru.fitnesskit.util.DateFormatterJson

internal class MapFreezeDaysImpl : MapFreezeDays {
    @Throws(ParseException::class)
    override fun mapFreezeDays(days: List<FreezeDateDto>): List<FreezeDate> =
        days.map {
            // A date that fails to parse is replaced by the current moment, so a bad value shows
            // today's date instead of stopping the mapping.
            FreezeDate(
                it.id,
                DateFormatter.format(
                    DateFormatterJson.parse(it.startDate) ?: Date()
                ),
                DateFormatter.format(
                    DateFormatterJson.parse(it.endDate) ?: Date()
                )
            )
        }
}
