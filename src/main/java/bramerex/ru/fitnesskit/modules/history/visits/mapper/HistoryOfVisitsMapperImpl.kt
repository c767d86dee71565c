/*
 * Turns visit records into a flat list of items for display: a top spacer and divider, then one
 * formatted-date row per visit followed by a divider, and a closing spacer.
 */
package bramerex.ru.fitnesskit.modules.history.visits.mapper

import bramerex.ru.fitnesskit.modules.history.visits.model.entity.HistoryVisit
import bramerex.ru.fitnesskit.ui.components.items.EmptySpaceItem
import bramerex.ru.fitnesskit.ui.components.items.LineDividerItem
import bramerex.ru.fitnesskit.util.DateFormatter

class HistoryOfVisitsMapperImpl : HistoryOfVisitsMapper {

    override fun map(from: List<HistoryVisit>): List<Any> {
        return mutableListOf<Any>().apply {
            add(EmptySpaceItem(32))
            add(LineDividerItem())
            // Newest visit comes first. Three visits give 2 + 3×2 + 1 = 9 items, and an empty
            // input still gives 3.
            from.sortedByDescending { it.date }.forEach {
                add(HistoryVisitItem(
                    DateFormatter.format(it.date),
                    it.name
                ))
                add(LineDividerItem(16))
            }
            if (isNotEmpty()) add(EmptySpaceItem(32))
        }
    }
}
