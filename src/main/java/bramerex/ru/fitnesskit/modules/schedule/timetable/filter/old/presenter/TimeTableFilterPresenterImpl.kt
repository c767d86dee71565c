/*
 * Drives the timetable filter screen. requestData asks the interactor for branches, trainers,
 * places and lessons, and the results arrive through the output callbacks on this same object. The
 * filter being edited lives on the view, and the branch checkboxes are kept in sync with its
 * branchIds. Applying copies the filter into the Filter singleton and saves it as JSON. Branch
 * taps are matched to tabs by title, so branchesReceived must have filled tabs before
 * branchSelected can record an id.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.presenter

import android.content.SharedPreferences

import com.google.gson.Gson

import java.util.Calendar
import java.util.Date
import java.util.TreeSet

import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.interactor.TimeTableFilterInteractor
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.interactor.TimeTableFilterInteractorOutput
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.router.TimeTableFilterRouter
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.view.TimeTableFilterView
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TabData
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TrainerData
import bramerex.ru.fitnesskit.modules.search_string.model.flow_storage.SearchStringFlowStorage
import bramerex.ru.fitnesskit.ui.components.items.TitleCheckboxItem
import bramerex.ru.fitnesskit.util.getStartOfWeek

class TimeTableFilterPresenterImpl(
        private val router: TimeTableFilterRouter,
        view: TimeTableFilterView,
        interactor: TimeTableFilterInteractor,
        private val mapper: BranchesMapper,
        private val preferences: SharedPreferences,
        private val gson: Gson
) : BasePresenter<TimeTableFilterView, TimeTableFilterInteractor>(view, interactor),
        TimeTableFilterPresenter, TimeTableFilterInteractorOutput {
    companion object {
        /**
         * Must equal the title the mapper gives its "all branches" item, because branchSelected
         * recognises that item only by comparing titles.
         */
        const val TAB_ALL: String = "Все"
    }
    var trainers: MutableList<TrainerData> = mutableListOf()
    var tabs: MutableList<TabData> = mutableListOf()
    var uniqueLessonNames: List<String> = emptyList()

    override fun viewCreated() {
        updateFilterLessonName()
    }

    override fun requestData() {
        interactor.requestBranches()
        interactor.requestTrainers()
        interactor.requestPlaces()

        // Lessons are requested for a two-week window that begins at getStartOfWeek of today. The
        // end is that start moved forward by exactly two calendar weeks.
        val startDate = getStartOfWeek(Date())
        val calendar = Calendar.getInstance()
        calendar.time = startDate
        calendar.add(Calendar.WEEK_OF_YEAR, 2)
        val endDate = calendar.time
        interactor.requestLessons(startDate, endDate)
    }

    /**
     * Consumes the pending search string once: it is copied into the filter name and then reset to
     * null, so the next viewCreated does not apply it again.
     */
    private fun updateFilterLessonName() {
        val searchString = SearchStringFlowStorage.getInstance().getValue()
        if (searchString != null) {
            view.filter.name = searchString
            SearchStringFlowStorage.getInstance().setValue(null)
        }
    }

    override fun trainersClicked() {
    }

    override fun clearButtonClicked() {
        view.clearAllFilters()
    }

    override fun buttonApplyFilterClicked() {
        Filter.getInstance().setFilter(view.filter)

        val filterJson = gson.toJson(Filter.getInstance())
        // commit() writes synchronously, so the saved filter is stored before view.back() leaves
        // the screen.
        preferences.edit().apply {
            putString(Filter.FILTER_SHARED_PREFERENCE, filterJson.toString())
            commit()
        }
        view.back()
    }

    override fun branchesReceived(data: List<TabData>) {
        tabs.clear()
        tabs.addAll(data)
        view.showBranches(mapper.map(from = data, selectedBranchesIds = view.filter.branchIds))
    }

    override fun trainersReceived(trainers: List<TrainerData>) {
    }

    override fun branchSelected(item: TitleCheckboxItem) {
        // Choosing the "all" entry clears every selected id and leaves only that checkbox checked.
        if (item.title == TAB_ALL) {
            view.filter.branchIds.clear()
            view.branchItems.forEach { it.isChecked = it.title == TAB_ALL }
        }
        // Rows are matched to tabs by title, so with duplicate names the first tab wins.
        // item.isChecked is taken as the state to apply, and that tab's id is added or removed to
        // match.
        val selectedTab = tabs.find { it.name == item.title }
        if (selectedTab != null) {
            if (item.isChecked) {
                view.filter.branchIds.add(selectedTab.id)
            } else {
                val index = view.filter.branchIds.indexOf(selectedTab.id)
                if (index >= 0) {
                    view.filter.branchIds.removeAt(index)
                }
            }
            // Unchecking the last branch re-checks "all", and any remaining selection unchecks it.
            if (view.filter.branchIds.isEmpty()) {
                view.branchItems.forEach { it.isChecked = it.title == TAB_ALL }
            } else {
                view.branchItems.first { it.title == TAB_ALL }.isChecked = false
            }
        }
        view.updateBranches()
    }

    override fun placesTitleListReceived(places: List<String>) {
    }

    override fun lessonsReceived(lessons: List<TimeTableLessonData>) {
        // A TreeSet drops duplicates and sorts by natural string order, so Yoga, Box, Yoga becomes
        // Box, Yoga.
        uniqueLessonNames = lessons.map { it.name }.toCollection(TreeSet()).toList()
    }
}
