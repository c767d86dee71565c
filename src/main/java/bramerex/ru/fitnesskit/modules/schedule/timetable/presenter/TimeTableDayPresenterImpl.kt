/*
 * Presents one timetable day: requestLessons stores the user's signed-up lesson ids and asks the
 * interactor for that date, and the interactor answers through lessonsReceived or
 * lessonsNotReceived. Received lessons are filtered by the view's current Filter, sorted by start
 * time and turned into rows by the mapper before reaching the view. Under the SURGUT design an
 * empty result becomes an error message instead, chosen by whether the filter is empty. Clicking a
 * row passes its lesson data to the router.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.presenter

import java.util.Date

import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.DayPart
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.FeeFree
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.interactor.TimeTableDayInteractor
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.interactor.TimeTableDayInteractorOutput
import bramerex.ru.fitnesskit.modules.schedule.timetable.router.TimeTableRouter
import bramerex.ru.fitnesskit.modules.schedule.timetable.view.TimeTableDayView

class TimeTableDayPresenterImpl(
    view: TimeTableDayView,
    private val router: TimeTableRouter,
    private val mapper: TimeTableDayMapper,
    interactor: TimeTableDayInteractor
) : BasePresenter<TimeTableDayView, TimeTableDayInteractor>(view, interactor),
    TimeTableDayPresenter, TimeTableDayInteractorOutput {

    /**
     * Replaced on each requestLessons call and read only by the signed-up check in filterLessons,
     * which compares these ids with each lesson's appointmentId.
     */
    private val userSignedUpLessonsIds = arrayListOf<String>()

    override fun requestLessons(date: Date, lessonsIds: List<String>) {
        userSignedUpLessonsIds.clear()
        userSignedUpLessonsIds.addAll(lessonsIds)
        interactor.requestLessons(date)
    }

    override fun lessonsReceived(lessons: List<TimeTableLessonData>) {
        // Sorting happens before mapping, so each lesson stays next to its own divider; startTime
        // is compared as a string.
        mapper
            .map(checkLessons(lessons).sortedBy { it.startTime })
            .let { filterLessons ->
                when {
                    // Only the SURGUT design treats an empty result as an error; other designs
                    // pass the empty list on to showLessons.
                    Settings.DESIGN == TypeDesign.SURGUT && filterLessons.isEmpty() ->
                        selectTypeError()
                    else -> view?.showLessons(filterLessons)
                }
            }
    }

    override fun lessonsNotReceived() {
        // The first failure is silently ignored
        if (isFirstStart) {
            isFirstStart = false
        } else {
            view?.showNoNetworkError()
        }
    }

    private fun selectTypeError() { with(view ?: return) {
        // A missing filter counts as empty, so it shows the all-filtered message.
        when (filter?.isEmpty() ?: true) {
            true -> showAllLessonsFilteredError()
            false -> showLessonsNotFoundError()
        }
    } }

    override fun lessonClicked(item: TimeTableLessonItem) {
        router.openLessonDescription(item.data)
    }

    /**
     * Starts true and is set to false on the first failure; nothing shown sets it back to true.
     */
    private var isFirstStart = true

    private fun isDayPartAppropriate(dayPart: DayPart, lessonStartTime: String) = when (dayPart) {
        DayPart.All -> true
        // This is plain string order, so it assumes a two-digit hour first: "09:30" is Morning,
        // while "12:00" and "17:59" fall in Day.
        DayPart.Morning -> lessonStartTime < "12"
        DayPart.Day -> lessonStartTime >= "12" && lessonStartTime < "18"
        DayPart.Evening -> lessonStartTime >= "18"
    }

    private fun checkLessons(lessons: List<TimeTableLessonData>): List<TimeTableLessonData> {
        val filter = view?.filter
        val array = filterLessons(filter, true, lessons)

        return when {
            // When a service filter leaves no lessons, the service condition is dropped and the
            // lessons are filtered again.
            array.isEmpty() && filter != null && !filter.serviceId.isNullOrEmpty() -> {
                // This writes to the Filter object the view returned, so the cleared service id is
                // still there on later calls that receive the same object.
                filter.serviceId = ""
                filterLessons(filter, false, lessons)
            }
            else -> array
        }
    }

    private fun filterLessons(
        filter: Filter?,
        hasCheckServiceId: Boolean,
        lessons: List<TimeTableLessonData>
    ): List<TimeTableLessonData> {

        // With no view or no filter, no lessons pass.
        filter ?: return emptyList()

        val filteredLessons = arrayListOf<TimeTableLessonData>()

        for (lesson in lessons) {

            val dayPartIsAppropriate = isDayPartAppropriate(filter.dayPart, lesson.startTime)

            // An empty dayParts list passes every lesson; otherwise the lesson needs to match at
            // least one listed part. This check is separate from the single dayPart check above.
            val dayPartsIsAppropriate = when {
                filter.dayParts.isEmpty() -> true
                else -> filter.dayParts.any { isDayPartAppropriate(it, lesson.startTime) }
            }

            val feeIsAppropriate = when (filter.feeFree) {
                FeeFree.All -> true
                FeeFree.Commercial -> lesson.pay
                FeeFree.Free -> !lesson.pay
            }
            val nameIsAppropriate =
                filter.name.isEmpty() || lesson.name.toLowerCase().contains(filter.name.toLowerCase())

            val trainerIsAppropriate =
                if (filter.trainers.isNotEmpty()) filter.trainers.any { it.crmId == lesson.trainer?.crmId }
                else true

            val placesIsAppropriate =
                if (filter.checkedPlaces.isNotEmpty()) filter.checkedPlaces.any { it == lesson.place }
                else true

            val signedUpLessonsIsAppropriate =
                if (filter.isSignedUpLessonsChecked) userSignedUpLessonsIds.any { it == lesson.appointmentId }
                else true

            var namesIsAppropriate = true

            // lessonNames is keyed by tab id. Only tabs present in the map restrict names, and for
            // those tabs the lesson name has to be in the list.
            if (filter.lessonNames.isNotEmpty() && filter.lessonNames[lesson.tabId] != null) {
                namesIsAppropriate = (filter.lessonNames[lesson.tabId]?.indexOf(lesson.name) ?: -1) >= 0
            }

            val tabIdIsAppropriate =
                filter.branchIds.isEmpty() || filter.branchIds.contains(lesson.tabId)

            // With no branches, every lesson passes. With branches but none matching the lesson's
            // tab, the lesson fails. With a matching branch, the lesson name has to be in that
            // branch's lessons.
            var branchNameIsAppropriate = filter.branches.isEmpty()
            filter.branches.firstOrNull { it.id == lesson.tabId }?.also {
                branchNameIsAppropriate = it.lessons.contains(lesson.name)
            }

            val serviceIdIsAppropriate = lesson.serviceId == filter.serviceId

            // The service id counts only when it is being checked and is not empty. For example,
            // serviceId "" or a retry call uses the second branch, which is the same test without
            // serviceIdIsAppropriate.
            if (hasCheckServiceId && !filter.serviceId.isNullOrEmpty()) {
                if (dayPartIsAppropriate
                    && dayPartsIsAppropriate
                    && feeIsAppropriate
                    && namesIsAppropriate
                    && nameIsAppropriate
                    && trainerIsAppropriate
                    && tabIdIsAppropriate
                    && branchNameIsAppropriate
                    && serviceIdIsAppropriate
                    && placesIsAppropriate
                    && signedUpLessonsIsAppropriate
                ) {
                    filteredLessons.add(lesson)
                }
            } else {
                if (dayPartIsAppropriate
                    && dayPartsIsAppropriate
                    && feeIsAppropriate
                    && namesIsAppropriate
                    && nameIsAppropriate
                    && trainerIsAppropriate
                    && tabIdIsAppropriate
                    && branchNameIsAppropriate
                    && placesIsAppropriate
                    && signedUpLessonsIsAppropriate
                ) {
                    filteredLessons.add(lesson)
                }
            }
        }

        return filteredLessons
    }
}
