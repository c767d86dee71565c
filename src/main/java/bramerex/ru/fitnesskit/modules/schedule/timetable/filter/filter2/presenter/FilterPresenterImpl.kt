/*
 * Presenter for the filter screen. It edits one filter copy fetched from the interactor at
 * construction and re-renders after most changes. Time and cost indexes map to day parts, which
 * toggle, and to a fee type, which replaces the old one. Removal calls drop a trainer, a place or
 * a branch lesson depending on the group string. Apply saves the copy and goes back, while reset
 * clears it, saves it and stays. Rendering combines the mapped copy with the latest tabs, and the
 * button state follows hasFilter.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.presenter

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.model.FilterInteractor
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.model.FilterInteractorOutput
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.presenter.mapper.FilterUIMapper
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.router.FilterRouter
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.view.FilterView
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.DayPart
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.FeeFree
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TabData
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TrainerData

class FilterPresenterImpl(
        private val interactor: FilterInteractor,
        private val router: FilterRouter,
        private val view: FilterView,
        private val mapper: FilterUIMapper
) : FilterPresenter, FilterInteractorOutput {

    companion object {
        private const val MORNING = 0
        private const val DAY = 1
        private const val EVENING = 2

        private const val COMMERCIAL = 0
        private const val FREE = 1
        private const val ALL = 2
    }

    /**
     * This is fetched once. With the interactor the assembler wires in, it is the same object held
     * in flow storage, so every edit here mutates that shared copy.
     */
    private val filterCopy: Filter = interactor.getFilterCopy()
    /**
     * This stays null until tabsReceived, and updateView renders an empty tab list meanwhile.
     */
    private var tabs: List<TabData>? = null

    override fun trainerFilterClicked() {
        router.openTrainerFilter()
    }

    override fun placesFilterClicked() {
        router.openPlacesFilter()
    }

    override fun userSignedUpLessonsTapped(isChacked: Boolean) {
        // There is no updateView here, so the button state is not refreshed by this toggle.
        filterCopy.isSignedUpLessonsChecked = isChacked
    }

    override fun timeClicked(index: Int) {
        // For example, index 1 maps to Day. Any index outside 0..2 gives null, which changes
        // nothing and skips the re-render.
        val dayPart = when (index) {
            MORNING -> DayPart.Morning
            DAY -> DayPart.Day
            EVENING -> DayPart.Evening
            else -> null
        }

        dayPart?.let {
            // Clicking a selected day part deselects it; clicking it again selects it.
            if (filterCopy.dayParts.contains(it)) {
                filterCopy.dayParts.remove(it)
            } else {
                filterCopy.dayParts.add(it)
            }
            updateView()
        }
    }

    override fun costClicked(index: Int) {
        val feeFree = when (index) {
            COMMERCIAL -> FeeFree.Commercial
            FREE -> FeeFree.Free
            ALL -> FeeFree.All
            else -> null
        }

        feeFree?.let {
            // Only one fee type is held at a time; a new click overwrites the previous one.
            filterCopy.feeFree = it
            updateView()
        }
    }

    override fun applyClicked() {
        interactor.applyClicked(filterCopy)
        view.back()
    }

    override fun resetClicked() {
        filterCopy.clear()
        // Unlike other edits, which persist only on apply, a reset is saved immediately.
        interactor.applyClicked(filterCopy)
        updateView()
    }

    override fun requestData() {
        interactor.requestFilterData()
    }

    override fun branchClicked(branch: String) {
        router.openBranchLessons(branch)
    }

    override fun branchLessonClicked(group: String, title: String) {
        // The branch is looked up up front but used only when the group names a lesson branch.
        val branch = filterCopy.branches.firstOrNull { it.name == group }

        // An empty group marks a trainer entry matched by full name; only the first match is
        // removed.
        if (group == "") {
            filterCopy.trainers.firstOrNull { it.fullName == title }?.let {
                filterCopy.trainers.remove(it)
            }
        } else if (group == FitnessKitApp.appContext.getString(R.string.schedule_filter_place_item_text)) {
            filterCopy.checkedPlaces.remove(title)
        } else {
            branch?.lessons?.remove(title)
            // A branch whose last lesson is removed is dropped entirely. If no branch matches the
            // group, nothing is removed, but the view is still refreshed.
            branch?.let {
                it.lessons.remove(title)
                if (it.lessons.isEmpty()) {
                    filterCopy.branches.remove(it)
                }
            }
        }

        updateView()
    }

    override fun coachesClicked(coaches: MutableList<TrainerData>) {
        // The whole trainer selection is replaced by the given list, not merged with it.
        filterCopy.trainers.clear()
        filterCopy.trainers.addAll(coaches)

        updateView()
    }

    override fun tabsReceived(tabs: List<TabData>) {
        this.tabs = tabs
        updateView()
    }

    private fun updateView() {
        view.showFilterData(mapper.map(filterCopy, tabs ?: emptyList()))
        view.updateButtonState(hasFilter())
    }

    override fun hasFilter(): Boolean {
        // Any counted criterion makes this true, for example a single day part selected.
        return filterCopy.getCount() > 0
    }
}
