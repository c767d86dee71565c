/*
 * Drives a searchable checkbox list for one branch's filter screen, showing that branch's lessons,
 * trainers or places. Each list comes from the interactor as an Rx stream observed on the Android
 * main thread, is narrowed by the shared searchValue, converted to items by the mapper and passed
 * to view.showData. Choices are staged in a local Filter copy and in appliedPlaces. They reach
 * storage only when applyClicked calls interactor.saveFilter. Stream errors go to a new
 * ErrorHandler.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.search.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import java.util.Locale

import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.Branch
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.search.model.interactor.BranchLessonsInteractor
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.search.view.SearchView
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TabData
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TrainerData
import bramerex.ru.fitnesskit.ui.components.items.CheckBoxItem

class BranchLessonsPresenterImpl(
    private val view: SearchView,
    private val interactor: BranchLessonsInteractor,
    private val mapper: BranchNamesMapper,
    private val branchName: String
) : SearchPresenter {
    /**
     * Shared by the trainer, place and lesson searches; searchTrainer stores it lower-cased, the
     * other setters store it as typed.
     */
    private var searchValue = ""
    private val filter = Filter()
    private var branches = emptyList<TabData>()
    /**
     * Set once getPlaces runs; after that, apply and reset act on places instead of this branch's
     * lessons.
     */
    private var isPlaceFilterFragment = false
    /**
     * Staged place selection, seeded in init from the saved filter so earlier choices show as
     * checked.
     */
    private val appliedPlaces: MutableSet<String> = mutableSetOf()
    private val trainers: MutableList<TrainerData> = mutableListOf()
    /**
     * One-shot flag consumed by the next updateView, so select all covers only the lessons that
     * load and match the current search.
     */
    private var selectAllClicked = false

    init {
        // The stored filter is copied first so edits stay local until applyClicked saves them.
        filter.setFilter(interactor.getFilter())
        appliedPlaces.addAll(filter.checkedPlaces)
    }

    override fun getTrainers() {
        interactor.getTrainers()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorHandler().handle(it) },
                onNext = {
                    trainers.clear()
                    trainers.addAll(it)
                    if (trainers.size > 1) {
                        // The list is sorted in place, so searchTrainer's filtered results keep
                        // this order.
                        trainers.sortBy { trainer -> trainer.fullName }
                    }
                    view.showData(mapper.mapTrainers(trainers))
                }
            )
    }

    override fun searchTrainer(value: String) {
        searchValue = value.toLowerCase(Locale.ROOT)
        // A blank or whitespace-only query shows every trainer; otherwise the whole name is
        // matched ignoring case, with no prefix rule.
        val trainersToMap = if (searchValue.trim().isNotEmpty()) trainers
            .filter { it.fullName.contains(searchValue, true) }
        else trainers
        view.showData(mapper.mapTrainers(trainersToMap))
    }

    /**
     * Replaces the staged trainer selection; it is persisted only by applyClicked.
     */
    override fun filterTrainers(trainers: List<TrainerData>) {
        filter.trainers.clear()
        filter.trainers.addAll(trainers)
    }

    override fun getPlaces() {
        isPlaceFilterFragment = true
        interactor.getPlaces()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorHandler().handle(it) },
                onNext = { places ->
                    val placesToMap = if (searchValue.isNotEmpty()) {
                        places.filter { it.getStartIfLengthLessonThree().contains(searchValue, true) }
                    } else places
                    view.showData(mapper.mapPlaces(placesToMap, appliedPlaces.toList()))
                    view.updateButtonState(appliedPlaces.isNotEmpty())
                }
            )
    }

    override fun searchPlace(placeTitle: String) {
        searchValue = placeTitle
        getPlaces()
    }

    override fun placeClicked(placeTitle: String) {
        // Toggles the title: an absent one is added and a present one removed, and the button
        // stays enabled while any place remains selected.
        val placeToUpdate = appliedPlaces.find { it == placeTitle }
        if (placeToUpdate == null) appliedPlaces.add(placeTitle)
        else appliedPlaces.remove(placeTitle)
        view.updateButtonState(appliedPlaces.isNotEmpty())
    }

    override fun selectAllPLacesClicked(places: List<String>) {
        // Only adds, so places already selected outside the given list stay selected.
        appliedPlaces.addAll(places)
        view.updateButtonState(true)
    }

    override fun selectAllClicked() {
        selectAllClicked = true
        update()
    }

    override fun itemClicked(text: String) {
        // A newly created Branch joins filter.branches only once it holds a lesson, and it is
        // dropped when its last lesson is unchecked.
        val branch = getCurrentBranch() ?: createBranch()
        if (branch.lessons.contains(text)) {
            branch.lessons.remove(text)
        } else {
            branch.lessons.add(text)
        }
        if (branch.lessons.isEmpty()) {
            filter.branches.remove(branch)
        } else {
            if (!filter.branches.contains(branch)) filter.branches.add(branch)
        }
        update()
    }

    override fun search(value: String) {
        searchValue = value
        update()
    }

    override fun requestData() {
        // update() runs right after subscribing, without waiting for branches, so until they
        // arrive createBranch falls back to id 0.
        interactor.getBranches()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorHandler().handle(it) },
                onNext = { branches = it }
            )
        update()
    }

    override fun applyClicked() {
        // Places replace filter.checkedPlaces only if the places screen was opened; otherwise the
        // places loaded in init are saved unchanged.
        if (isPlaceFilterFragment) {
            filter.checkedPlaces.clear()
            filter.checkedPlaces.addAll(appliedPlaces)
        }
        interactor.saveFilter(filter)
        view.back()
    }

    private fun getCurrentBranch() = filter.branches.find { it.name == branchName }

    override fun resetClicked() {
        // On the places screen only the staged selection is cleared; otherwise this branch's
        // entry, the search text and the list are reset.
        if (isPlaceFilterFragment) {
            appliedPlaces.clear()
            view.updateButtonState(false)
        } else {
            getCurrentBranch()?.run {
                filter.branches.remove(this)
            }
            searchValue = ""
            update()
        }
    }

    fun update() {
        // Each call opens a new subscription for this branch's lessons; updateView runs on every
        // emission.
        interactor.getLessons(branchName)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorHandler().handle(it) },
                onNext = { lessons ->
                    updateView(lessons)
                }
            )
    }

    fun updateView(lessons: Set<String>) {
        val lessonsToMap = if (searchValue.isNotEmpty()) {
            lessons.filter { it.getStartIfLengthLessonThree().contains(searchValue, true) }
        } else lessons
        // filter yields a List, so it is turned back into a Set for selectAll and the mapper.
        val lessonsSet = lessonsToMap.toSet()
        if (selectAllClicked) {
            selectAllClicked = false
            selectAll(lessonsSet)
        }
        view.showData(mapper.map(lessonsSet, filter, branchName))
        // The button is enabled only while this branch's entry reports lessonsCount above zero.
        view.updateButtonState(hasFilter())
    }

    // Short queries (under 3 chars) match only the beginning of the name
    private fun String.getStartIfLengthLessonThree(): String {
        // With searchValue "ga", "Yoga".take(2) is "Yo" and does not match; with "oga" (length 3)
        // the whole "Yoga" is searched and matches.
        return if (searchValue.length < 3) {
            take(searchValue.length)
        } else {
            this
        }
    }

    /**
     * Overwrites the branch's lessons with the given set, creating and registering the branch
     * first when it is missing.
     */
    private fun selectAll(lessons: Set<String>) {
        val branch = getCurrentBranch() ?: run {
            createBranch().apply {
                filter.branches.add(this)
            }
        }
        branch.lessons.clear()
        branch.lessons.addAll(lessons)
    }

    /**
     * Wraps each name in a CheckBoxItem, in the set's iteration order.
     */
    fun map(names: Set<String>): List<Any> = names.map { CheckBoxItem(it) }

    private fun createBranch(): Branch {
        // The id is looked up by name in the loaded branches; 0 is used when none matches.
        val branchId = branches.find {
            it.name == branchName
        }?.id ?: 0
        return Branch(branchId, branchName)
    }

    private fun hasFilter(): Boolean {
        return getCurrentBranch()?.run {
            lessonsCount > 0
        } ?: false
    }

}
