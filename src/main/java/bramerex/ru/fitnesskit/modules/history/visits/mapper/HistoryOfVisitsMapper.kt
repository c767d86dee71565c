/*
 * Turns club visits into rows for the visit history list.
 */
package bramerex.ru.fitnesskit.modules.history.visits.mapper

import bramerex.ru.fitnesskit.modules.history.visits.model.entity.HistoryVisit

interface HistoryOfVisitsMapper {
    fun map(from: List<HistoryVisit>): List<Any>
}
