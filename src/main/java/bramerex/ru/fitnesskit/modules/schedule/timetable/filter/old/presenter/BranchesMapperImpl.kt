/*
 * Builds the branch checkbox list. A leading "Все" entry is checked only when no branch ids are
 * selected, and each branch is checked when its id is in selectedBranchesIds.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.presenter

import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TabData
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem
import bramerex.ru.fitnesskit.ui.components.items.StartMarginDividerItem
import bramerex.ru.fitnesskit.ui.components.items.TitleCheckboxItem

class BranchesMapperImpl : BranchesMapper {
    override fun map(from: List<TabData>, selectedBranchesIds: List<Int>): List<Any> {
        val items = from.map {
            TitleCheckboxItem(title = it.name, isChecked = selectedBranchesIds.contains(it.id))
        }
        // For branches A and B the result is FullDivider, Все, StartMarginDivider, A,
        // StartMarginDivider, B, FullDivider. An empty list gives FullDivider, Все, FullDivider.
        return mutableListOf<Any>().apply {
            add(FullDividerItem())
            add(TitleCheckboxItem(title = "Все", isChecked = selectedBranchesIds.isEmpty()))
            for (item in items) {
                add(StartMarginDividerItem())
                add(item)
            }
            add(FullDividerItem())
        }
    }
}
