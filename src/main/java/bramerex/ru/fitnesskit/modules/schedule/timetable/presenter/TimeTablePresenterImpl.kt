/*
 * Presenter for the weekly timetable screen: it turns day offsets from the view into week-long
 * date ranges, asks the interactor to load them, and filters the lessons the interactor returns
 * before telling the view which days have lessons. A map keyed by week start blocks a second
 * request for a week that is still loading, and the interactor's success and error callbacks
 * remove that week's entry. The filter lives in the shared Filter instance and is persisted as
 * JSON in SharedPreferences; initFilter restores it, and can add a tapped trainer, before lessons
 * are fetched. For authenticated users, the ids of the client's signed-up lessons are fetched with
 * each new week request and used by the signed-up filter option.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.presenter

import android.content.SharedPreferences
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import bramerex.ru.fitnesskit.base.BasePresenter
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.DayPart
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.FeeFree
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TrainerData
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.interactor.TimeTableInteractor
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.interactor.TimeTableInteractorOutput
import bramerex.ru.fitnesskit.modules.schedule.timetable.router.TimeTableRouter
import bramerex.ru.fitnesskit.modules.schedule.timetable.view.TimeTableView
import bramerex.ru.fitnesskit.user.User
import bramerex.ru.fitnesskit.util.SimpleJustDayFormatter
import bramerex.ru.fitnesskit.util.getStartOfWeek

class TimeTablePresenterImpl(
    view: TimeTableView,
    interactor: TimeTableInteractor,
    private val router: TimeTableRouter,
    private val gson: Gson,
    private val preferences: SharedPreferences
) : BasePresenter<TimeTableView, TimeTableInteractor>(view, interactor),
    TimeTablePresenter, TimeTableInteractorOutput {

    /**
     * Anchor for day offsets: requestLessons adds its day argument to this date.
     */
    private val start = getStartOfWeek(Date())

    /**
     * Weeks with a request in flight, keyed by week start, mapped to that week's day offsets;
     * lessonsReceived(startDate, endDate) and error remove entries.
     */
    private val currentlyLoadingDays = mutableMapOf<Date, List<Int>>()

    /**
     * Appointment ids of the client's signed-up lessons, replaced whole on each non-empty response
     * and read by filterLessons.
     */
    private val userSignedUpLessonsIds = mutableListOf<String>()

    /**
     * First day offset of the last requested week; -1 means nothing has been requested yet, so the
     * first call always loads.
     */
    private var nextLoad = -1

    companion object {
        /**
         * Compared lexically with lesson start time strings, so "09:30" counts as morning and
         * "18:00" as evening.
         */
        const val MORNING_END_HOUR = "12"
        const val EVENING_START_HOUR = "18"

        const val DAYS_IN_WEEK = 7
    }

    // region TimeTablePresenter

    override fun requestLessons(day: Int) {
        val calendar = Calendar.getInstance()
        calendar.time = start
        calendar.add(Calendar.DAY_OF_YEAR, day)

        // Example: day 10 gives start plus 10 days; that date's week start becomes the map key,
        // and the range ends one week later.
        val startWeekNeedToLoad = getStartOfWeek(calendar.time)
        calendar.time = startWeekNeedToLoad
        calendar.add(Calendar.WEEK_OF_YEAR, 1)

        val endWeekNeedToLoad = calendar.time

        // The week is already loading, so its callback will report it.
        if (currentlyLoadingDays[startWeekNeedToLoad] != null) {
            return
        }

        // For day 10, 10 % 7 = 3, so the week's first offset is 7.
        val currentWeekDay = day % TimeTablePresenterImpl.DAYS_IN_WEEK

        // Offsets 7 until 14 for day 10, i.e. the seven days of that week.
        val daysInWeek = (day - currentWeekDay until day - currentWeekDay + TimeTablePresenterImpl.DAYS_IN_WEEK)
        currentlyLoadingDays[startWeekNeedToLoad] = daysInWeek.toList()

        // A network request is sent only when this week's first offset differs from the last
        // requested one.
        if (nextLoad != day - currentWeekDay) {
            nextLoad = day - currentWeekDay
            interactor.requestLessons(startWeekNeedToLoad, endWeekNeedToLoad)

            if (User.getInstance().isAuthenticated) {
                getClientSignedUpLessons()
            }
        }
    }

    private fun getClientSignedUpLessons() {
        // Runs on a new thread and delivers on the main thread; on error the failure goes to
        // ErrorHandler and the progress bar is still hidden.
        interactor.getClientSignedUpLessons()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    view?.hideProgressBar()
                },
                onNext = {
                    if (it.isNotEmpty()) {
                        // An empty response keeps the previous ids and does not notify the view.
                        userSignedUpLessonsIds.clear()
                        userSignedUpLessonsIds.addAll(it.map { it.appointmentId })
                        view.userSignedUpLessonsIdsReceived(userSignedUpLessonsIds)
                    }
                    view?.hideProgressBar()
                }
            )
    }

    override fun filterClicked() {
        router.openFilter()
    }

    override fun initFilter(tappedTrainerId: String?) {
        // A missing preference yields an empty string instead of null.
        val filterJsonObj = preferences.getString(Filter.FILTER_SHARED_PREFERENCE, "") ?: ""

        try {
            val filter = gson.fromJson(filterJsonObj, Filter::class.java)

            // If parsing yields null, the shared Filter is left as it was.
            if (filter != null) {
                if (tappedTrainerId != null) {
                    getTappedTrainerAndSaveInFilter(tappedTrainerId = tappedTrainerId, filter)
                } else {
                    Filter.getInstance().setFilter(filter)
                }
            }
        } catch (e: JsonSyntaxException) {
            // Malformed JSON is logged and reported, and lessons are still requested below.
            Log.w("TimeTablePresenterImpl", "InitFilter error")
            ErrorHandler().handle(e)
        }

        // Runs whether or not the filter was restored.
        interactor.getLessons()
    }

    private fun getTappedTrainerAndSaveInFilter(tappedTrainerId: String, filter: Filter) {
        // If the trainer is not found, the filter is still saved without it.
        val tappedTrainer: TrainerData? = interactor.findTrainer(tappedTrainerId)

        // Same object, not a copy, so adding a trainer mutates filter.
        val newFilter = filter

        if (tappedTrainer != null) {
            // Skips adding a trainer already present with the same crmId.
            if (filter.trainers.none { it.crmId == tappedTrainerId }) {
                newFilter.trainers.add(tappedTrainer)
            }
        }

        saveNewFilter(newFilter)
    }

    private fun saveNewFilter(filter: Filter) {
        // Updates the shared in-memory filter first, then writes the JSON; apply() persists
        // asynchronously.
        Filter.getInstance().setFilter(filter)

        val filterJson = gson.toJson(filter)
        val preferencesEditor = preferences.edit()
        preferencesEditor.putString(Filter.FILTER_SHARED_PREFERENCE, filterJson.toString())
        preferencesEditor.apply()
    }

    // endregion

    // region TimeTableInteractorOutput

    override fun lessonsReceived(startDate: Date, endDate: Date) {
        view?.hideProgressBar()

        // Day offsets recorded for this week; empty if no entry exists, in which case the view
        // gets 0.
        val loaded = currentlyLoadingDays[startDate] ?: listOf()

        interactor.getLessons()

        view?.lessonsLoaded(loaded.firstOrNull() ?: 0)

        // Removing the entry lets the week be requested again.
        currentlyLoadingDays.remove(startDate)
    }

    override fun lessonsReceived(lessons: List<TimeTableLessonData>) {
        // Lessons are filtered first, then reduced to the distinct days that still have lessons.
        val filteredLessons = checkLessons(lessons)
        val lessonHasDays = getLessonHasDays(filteredLessons)

        view?.hideProgressBar()
        view?.updateWeekPicker(lessonHasDays)
    }

    private fun getLessonHasDays(lessons: List<TimeTableLessonData>): List<String> {
        // A set drops duplicates, so three lessons on one day give one string; insertion order is
        // kept.
        val result = mutableSetOf<String>()

        lessons.forEach {
            result.add(SimpleJustDayFormatter.format(it.date))
        }

        return result.toList()
    }

    override fun error(startDate: Date, endDate: Date) {
        view?.hideProgressBar()
        // Clears the entry so a failed week can be retried.
        currentlyLoadingDays.remove(startDate)
    }

    // endregion

    override fun selectClubClicked() {
        router.openSelectClubPullup()
    }

    override fun clubName(): Single<String> {
        return interactor.clubName()
    }

    override fun myTrainingsTapped() {
        if (!User.getInstance().isAuthenticated) {
            router.openLogin()
        } else {
            router.openUserSignedUpLessons()
        }
    }

    private fun checkLessons(lessons: List<TimeTableLessonData>): List<TimeTableLessonData> {
        val filter: Filter = Filter.getInstance()

        // First pass also requires the selected service id.
        var filteredLessons = filterLessons(
            filter = filter,
            hasCheckServiceId = true,
            lessons = lessons
        )

        // No lessons for the selected service: drop the service from the filter and filter again
        if (filteredLessons.isEmpty() && filter.serviceId.isNotEmpty()) {
            // Mutates and persists the shared filter, so the cleared service survives restarts.
            filter.serviceId = ""
            saveNewFilter(filter)

            filteredLessons = filterLessons(
                filter = filter,
                hasCheckServiceId = false,
                lessons = lessons
            )

            // Shown even if the second pass is empty too.
            view.showServiceLessonsIsEmptyDialog()
        }

        return filteredLessons
    }

    private fun filterLessons(
        filter: Filter,
        hasCheckServiceId: Boolean,
        lessons: List<TimeTableLessonData>
    ): List<TimeTableLessonData> {
        // Each criterion is true when its filter field is empty; a lesson is kept only if all of
        // them pass.
        val filteredLessons = lessons.filter { lesson ->
            val simpleFilter = isDayPartAppropriate(filter.dayPart, lesson.startTime)

            // A lesson passes if it matches any selected day part.
            val isDayPartsAppropriate = if (filter.dayParts.isEmpty()) true else {
                var result = false

                filter.dayParts.forEach { dayPart ->
                    result = result || isDayPartAppropriate(dayPart, lesson.startTime)

                    // return@forEach ends only this iteration; the loop continues, but result
                    // stays true once set.
                    if (result) return@forEach
                }

                result
            }

            val isRightFeeFree = when (filter.feeFree) {
                FeeFree.All -> true
                FeeFree.Commercial -> lesson.pay
                FeeFree.Free -> !lesson.pay
            }

            // Case-insensitive substring match, e.g. "yo" matches "Yoga".
            val hasLessonWithName = if (filter.name.isNotEmpty()) {
                lesson.name.toLowerCase().contains(filter.name.toLowerCase())
            } else {
                true
            }

            val hasTrainer = if (filter.trainers.isNotEmpty()) {
                // Compares trainers by crmId; a lesson without a trainer compares null.
                filter.trainers.any { it.crmId == lesson.trainer?.crmId }
            } else {
                true
            }

            val isSignUpChecked = if (filter.isSignedUpLessonsChecked)
                userSignedUpLessonsIds.any { it == lesson.appointmentId }
            else
                true

            // Name lists are keyed by tabId; a tab without an entry passes.
            val isCorrectLessonNameForTab = if (filter.lessonNames.isNotEmpty() &&
                filter.lessonNames[lesson.tabId] != null) {
                (filter.lessonNames[lesson.tabId]?.indexOf(lesson.name) ?: -1) >= 0
            } else {
                true
            }

            val isCorrectBranch = if (filter.branchIds.isNotEmpty()) {
                filter.branchIds.contains(lesson.tabId)
            } else {
                true
            }

            // Unlike lessonNames, a lesson whose tab is absent from a non-empty branches list is
            // rejected.
            val isCorrectLessonForBranch = if (filter.branches.isNotEmpty()) {
                val currentBranch = filter.branches.firstOrNull { it.id == lesson.tabId }
                if (currentBranch != null) {
                    currentBranch.lessons.contains(lesson.name)
                } else {
                    false
                }
            } else {
                true
            }

            // Exact match; only used when the service check applies.
            val isCorrectService = lesson.serviceId == filter.serviceId

            // The service test applies only when requested and a service is selected.
            if (hasCheckServiceId && filter.serviceId.isNotEmpty()) {
                simpleFilter &&
                isDayPartsAppropriate &&
                isRightFeeFree &&
                isCorrectLessonNameForTab &&
                hasLessonWithName &&
                hasTrainer &&
                isCorrectBranch &&
                isCorrectLessonForBranch &&
                isCorrectService &&
                isSignUpChecked
            } else {
                simpleFilter &&
                isDayPartsAppropriate &&
                isRightFeeFree &&
                isCorrectLessonNameForTab &&
                hasLessonWithName &&
                hasTrainer &&
                isCorrectBranch &&
                isCorrectLessonForBranch &&
                isSignUpChecked
            }
        }

        return ArrayList(filteredLessons)
    }

    private fun isDayPartAppropriate(dayPart: DayPart, lessonStartTime: String): Boolean {
        return when (dayPart) {
            DayPart.All -> true
            // Example: "11:45" counts as morning; "12:00" through "17:59" count as day.
            DayPart.Morning -> lessonStartTime < MORNING_END_HOUR
            DayPart.Day -> lessonStartTime >= MORNING_END_HOUR &&
                    lessonStartTime < EVENING_START_HOUR
            DayPart.Evening -> lessonStartTime >= EVENING_START_HOUR
        }
    }
}
