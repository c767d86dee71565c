/*
 * Builds the flat list of display items for the schedule filter screen from a Filter and the list
 * of tabs. The sections run in a fixed order: day part, cost, the signed-up flag, trainers,
 * places, then one block per tab. Each selector and chip list reflects the selections already
 * stored in the filter, so the list can be rebuilt from the current filter state at any time.
 * Labels come from the application context.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.presenter.mapper

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.presenter.item.BranchTitlePlusItem
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.presenter.item.CostSelectorItem
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.presenter.item.FlowRecyclerItem
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.presenter.item.PlacesTitlePlusItem
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.presenter.item.SelectorElementItem
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.presenter.item.SignedUpTitleItem
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.presenter.item.TimeSelectorItem
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.presenter.item.TrainersTitlePlusItem
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.DayPart
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.FeeFree
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TabData
import bramerex.ru.fitnesskit.ui.components.items.EmptySpaceItem
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem
import bramerex.ru.fitnesskit.ui.components.items.surgut.TitleItem
import bramerex.ru.fitnesskit.util.money

class FilterUIMapperImpl : FilterUIMapper {

    /**
     * Returns a List<Any>, so whoever renders it must tell the item kinds apart by their runtime
     * type. The position of each item in the result follows from the order of the add calls below.
     */
    override fun map(filter: Filter, tabs: List<TabData>): List<Any> {
        val items = mutableListOf<Any>()
        items.add(EmptySpaceItem())
        items.add(TitleItem(FitnessKitApp.appContext.getString(R.string.by_time_title)))
        items.add(EmptySpaceItem(height = 16))
        // Each of the three options is marked selected when the filter's dayParts contains it.
        // Several can be selected at once, and none are selected when dayParts is empty.
        val timeSelectorItems = listOf(
            SelectorElementItem(
                FitnessKitApp.appContext.getString(R.string.morning_time),
                R.drawable.morning,
                filter.dayParts.contains(DayPart.Morning)
            ),
            SelectorElementItem(
                FitnessKitApp.appContext.getString(R.string.day_time),
                R.drawable.day,
                filter.dayParts.contains(DayPart.Day)
            ),
            SelectorElementItem(
                FitnessKitApp.appContext.getString(R.string.evening_time),
                R.drawable.night,
                filter.dayParts.contains(DayPart.Evening)
            )
        )
        items.add(TimeSelectorItem(timeSelectorItems))
        items.add(EmptySpaceItem())
        items.add(TitleItem(FitnessKitApp.appContext.getString(R.string.by_cost_title)))
        items.add(EmptySpaceItem(height = 16))
        // Each option is marked selected by comparing it with the single feeFree value. At most
        // one of the three options can therefore be selected, and it is exactly one when feeFree
        // is Commercial, Free or All.
        val costSelectorItems = listOf(
            SelectorElementItem(
                FitnessKitApp.appContext.getString(R.string.paid),
                money.iconCurrency,
                filter.feeFree == FeeFree.Commercial
            ),
            SelectorElementItem(
                FitnessKitApp.appContext.getString(R.string.free),
                R.drawable.free,
                filter.feeFree == FeeFree.Free
            ),
            SelectorElementItem(
                FitnessKitApp.appContext.getString(R.string.all),
                R.drawable.all,
                filter.feeFree == FeeFree.All
            )
        )
        items.add(CostSelectorItem(costSelectorItems))
        items.add(EmptySpaceItem())
        // The signed-up header carries only the filter's boolean. It has no chip list after it.
        items.add(SignedUpTitleItem(filter.isSignedUpLessonsChecked))
        items.add(EmptySpaceItem(height = 16))
        items.add(TrainersTitlePlusItem())
        // The chip row is added only when at least one trainer is selected. With no trainers, just
        // the title-with-plus item appears.
        if (filter.trainers.isNotEmpty()) {
            // The group argument is an empty string here, while places and branches pass a label.
            // Whatever reacts to chip clicks sees "" as the group for trainer chips.
            items.add(FlowRecyclerItem(
                "",
                filter.trainers.map { it.fullName })
            )
        }
        items.add(EmptySpaceItem(height = 16))
        items.add(PlacesTitlePlusItem())
        if (filter.checkedPlaces.isNotEmpty()) {
            items.add(FlowRecyclerItem(
                FitnessKitApp.appContext.getString(R.string.schedule_filter_place_item_text),
                filter.checkedPlaces)
            )
        }
        items.add(EmptySpaceItem(height = 16))
        // Branch sections follow the order of tabs, not filter.branches. A branch stored in the
        // filter whose name matches no tab produces no item.
        tabs.forEach { tab ->
            items.add(BranchTitlePlusItem(tab.name))
            // Tabs are matched to branches by name only. If two branches share a name, the first
            // one wins.
            val branch = filter.branches.firstOrNull { tab.name == it.name }
            // The chip group is the branch name, which equals the tab name because of the match
            // above.
            if (branch != null && branch.lessons.isNotEmpty()) {
                items.add(FlowRecyclerItem(
                    branch.name,
                    branch.lessons.toList())
                )
            }
            items.add(FullDividerItem())
            items.add(EmptySpaceItem(height = 8))
        }
        // A trailing spacer closes the list after the last tab's divider. With an empty tabs list
        // it follows the places spacer directly.
        items.add(EmptySpaceItem())
        return items
    }
}
