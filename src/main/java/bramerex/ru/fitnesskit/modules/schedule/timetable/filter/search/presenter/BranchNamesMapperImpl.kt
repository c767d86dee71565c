/*
 * Turns filter inputs into adapter rows for the filter search screen: lesson names and places
 * become CheckBoxItem rows separated by 16-unit EmptySpaceItem spacers, and trainers become
 * TrainerFilterItem rows. Checked state comes from the Filter passed to map, or, for trainers and
 * places, from the filter copy read from FilterFlowStorage.instance on each call.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.search.presenter

import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.flow_storage.FilterFlowStorage
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.trainer_filter.item.TrainerFilterItem
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TrainerData
import bramerex.ru.fitnesskit.ui.components.items.CheckBoxItem
import bramerex.ru.fitnesskit.ui.components.items.EmptySpaceItem

class BranchNamesMapperImpl : BranchNamesMapper {
    override fun map(lessons: Set<String>, filter: Filter, branchName: String): List<Any> {
        val items = mutableListOf<Any>()
        items.add(EmptySpaceItem(16))
        // Only the first branch whose name equals branchName is used, and with no match every
        // lesson is unchecked. Example: lessons {Yoga, Box} with Yoga in that branch gives spacer,
        // Yoga checked, spacer, Box unchecked, spacer.
        val branch = filter.branches.firstOrNull { it.name == branchName }
        lessons.forEach {
            val isSelected = branch?.lessons?.contains(it) ?: false
            items.add(CheckBoxItem(text = it, isSelected = isSelected))
            items.add(EmptySpaceItem(16))
        }
        return items
    }

    override fun mapTrainers(trainers: List<TrainerData>): List<Any> {
        val result = mutableListOf<Any>()
        val filter = FilterFlowStorage.instance.getFilterCopy()
        val filteredTrainers = filter?.trainers
        trainers.forEach { trainer ->
            val data = filteredTrainers?.firstOrNull { it.crmId == trainer.crmId }
            if (data == null) {
                result.add(TrainerFilterItem(trainer))
            } else {
                result.add(TrainerFilterItem(trainer, true))
            }
        }
        return result
    }

    override fun mapPlaces(allPLaces: List<String>, selectedPlaces: List<String>): List<Any> {
        val result = mutableListOf<Any>()

        val filter = FilterFlowStorage.instance.getFilterCopy()
        val filteredPlaces = filter?.checkedPlaces
        // selectedPlaces are merged into the stored places, so a place checked in either shows as
        // checked; if storage returns no filter, selectedPlaces are dropped too and every place is
        // unchecked.
        filteredPlaces?.addAll(selectedPlaces)

        allPLaces.forEach { placeInAll ->
            val s = filteredPlaces?.firstOrNull { it == placeInAll }
            if (s == null) {
                result.add(CheckBoxItem(placeInAll))
            } else {
                result.add(CheckBoxItem(placeInAll, true))
            }
            result.add(EmptySpaceItem(16))
        }
        return result
    }
}
