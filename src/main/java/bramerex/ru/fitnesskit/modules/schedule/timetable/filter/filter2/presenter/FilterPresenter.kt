package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.presenter

import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TrainerData

interface FilterPresenter {
    fun trainerFilterClicked()

    fun placesFilterClicked()

    /**
     * isChacked is the switch's new state.
     */
    fun userSignedUpLessonsTapped(isChacked: Boolean)

    /** 0 morning, 1 day, 2 evening. */
    fun timeClicked(index: Int)

    /** 0 paid, 1 free, 2 all. */
    fun costClicked(index: Int)

    fun applyClicked()

    fun resetClicked()

    fun requestData()

    /**
     * branch is a tab name; it opens that tab's lesson names.
     */
    fun branchClicked(branch: String)

    /** A chip was removed: group is the branch name, the places label, or "" for a trainer. */
    fun branchLessonClicked(group: String, title: String)

    fun coachesClicked(coaches: MutableList<TrainerData>)

    fun hasFilter(): Boolean
}
