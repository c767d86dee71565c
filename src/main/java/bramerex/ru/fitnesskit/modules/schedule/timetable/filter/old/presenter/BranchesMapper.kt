package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.presenter

import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TabData

/**
 * selectedBranchesIds decides which branch rows start checked.
 */
interface BranchesMapper {
    /** The branch checkbox rows, "all" first. */
    fun map(from: List<TabData>, selectedBranchesIds: List<Int>): List<Any>
}
