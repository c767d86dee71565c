/*
 * Wires the older timetable filter screen together from its parts. It builds the interactor on the
 * shared database, the router, the branches mapper, private shared preferences and Gson, then
 * links the presenter and the fragment to each other. Every part is created anew on each call.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old

import android.content.Context

import com.google.gson.Gson

import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.interactor.TimeTableFilterInteractorImpl
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.presenter.BranchesMapperImpl
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.presenter.TimeTableFilterPresenterImpl
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.router.TimeTableFilterRouterImpl
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.view.TimeTableFilterFragment
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.db.TimeTableDB

class TimeTableFilterAssembler {

    fun assemble(view: TimeTableFilterFragment) {
        // Assembly happens only when the fragment has a context. If it is not attached, nothing is
        // created and the fragment is left without a presenter.
        view.context?.let { context ->
            val db = DB.instance
            val interactor = TimeTableFilterInteractorImpl(
                    timeTableDB = TimeTableDB(db)
            )
            val router = TimeTableFilterRouterImpl(view)
            val presenter = TimeTableFilterPresenterImpl(
                    router = router,
                    view = view,
                    interactor = interactor,
                    mapper = BranchesMapperImpl(),
                    preferences = context.getSharedPreferences(Filter.FILTER_SHARED_PREFERENCE, Context.MODE_PRIVATE),
                    gson = Gson()
            )
            // The fragment goes to the constructor and to setView as well. Then the presenter is
            // handed back to the fragment, which closes the two-way link.
            presenter.setView(view)
            view.setPresenter(presenter)
        }
    }
}
