/*
 * Builds the presenter stacks for the full timetable fragment and for a single-day timetable
 * fragment. Each method reads the currently selected club's id from the DB singleton and builds a
 * TimeTableDB wrapper, a loading condition tied to that club, an interactor, a router and a
 * presenter. The interactor and presenter refer to each other, so the presenter is constructed
 * with the interactor and is then assigned as the interactor's output. Finally the presenter is
 * stored on the fragment. When the fragment has no context, nothing is built and the fragment's
 * presenter is left unset.
 */
package bramerex.ru.fitnesskit.modules.schedule

import android.content.Context

import com.google.gson.Gson

import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.ScheduleLoadingCondition
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.interactor.TimeTableDTOToModelMapper
import bramerex.ru.fitnesskit.modules.schedule.timetable.presenter.TimeTablePresenterImpl
import bramerex.ru.fitnesskit.modules.schedule.timetable.view.TimeTableDayFragment
import bramerex.ru.fitnesskit.modules.schedule.timetable.view.TimeTableFragment

class TimeTableAssembler {

    fun assemble(view: TimeTableFragment) {
        view.context?.let { context ->
            val database = DB.getInstance()
            val clubDb = database.selectedClub.club
            val clubId = clubDb.id

            val db = bramerex.ru.fitnesskit.modules.schedule.timetable.model.db.TimeTableDB(database)
            val mapper = TimeTableDTOToModelMapper()
            // The club id is read once here, so choosing another club later needs a new assembly
            // to take effect.
            val scheduleLoadingCondition = ScheduleLoadingCondition(context, clubId)
            val interactor = bramerex.ru.fitnesskit.modules.schedule.timetable.model.interactor.TimeTableInteractorImpl(
                db, mapper, scheduleLoadingCondition)

            val router = bramerex.ru.fitnesskit.modules.schedule.timetable.router.TimeTableRouterImpl(view)
            val gson = Gson()
            // Filter settings come from a private preferences file named by
            // Filter.FILTER_SHARED_PREFERENCE. The presenter receives this file together with a
            // Gson instance.
            val sharedPreferences = context.getSharedPreferences(Filter.FILTER_SHARED_PREFERENCE, Context.MODE_PRIVATE)

            val presenter = TimeTablePresenterImpl(
                view,
                interactor,
                router,
                gson,
                sharedPreferences
            )
            // This assignment must happen after the presenter exists, or the interactor would have
            // no output to report results to.
            interactor.output = presenter
            view.presenter = presenter
        }
    }

    fun assembleDay(view: TimeTableDayFragment) {
        view.context?.let {
            val database = DB.getInstance()
            val clubDb = database.selectedClub.club
            val clubId = clubDb.id

            val db = bramerex.ru.fitnesskit.modules.schedule.timetable.model.db.TimeTableDB(database)
            val scheduleLoadingCondition = ScheduleLoadingCondition(view.requireContext(), clubId)
            // The day interactor takes no mapper. In this variant the mapper goes to the presenter
            // instead.
            val interactor = bramerex.ru.fitnesskit.modules.schedule.timetable.model.interactor.TimeTableDayInteractorImpl(db, scheduleLoadingCondition)

            val router = bramerex.ru.fitnesskit.modules.schedule.timetable.router.TimeTableRouterImpl(view)
            val mapper = bramerex.ru.fitnesskit.modules.schedule.timetable.presenter.TimeTableDayMapperImpl()

            val presenter = bramerex.ru.fitnesskit.modules.schedule.timetable.presenter.TimeTableDayPresenterImpl(
                view,
                router,
                mapper,
                interactor
            )
            // This is the same two-way wiring as the full timetable, completed before the fragment
            // receives its presenter.
            interactor.output = presenter
            view.presenter = presenter
        }
    }
}
