/*
 * Builds the filter screen for a given fragment. It creates an interactor over the timetable
 * database, the shared flow storage, private preferences and Gson, then a router, a mapper and a
 * presenter. It links the interactor's output back to the presenter and gives that presenter to
 * the fragment.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2

import android.content.Context
import com.google.gson.Gson
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.model.FilterInteractorImpl
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.presenter.FilterPresenterImpl
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.presenter.mapper.FilterUIMapperImpl
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.router.FilterRouterImpl
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.view.FilterFragment
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.flow_storage.FilterFlowStorage
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.db.TimeTableDB

class FilterAssembler {

    fun assemble(view: FilterFragment) {
        // A fragment without a context gets no presenter at all.
        val context = view.context ?: return
        val db = DB.getInstance()
        val timetableDB = TimeTableDB(db)
        val preferences = context.getSharedPreferences(Filter.FILTER_SHARED_PREFERENCE, Context.MODE_PRIVATE)
        val gson = Gson()
        val flowStorage = FilterFlowStorage.getInstance()
        val interactor = FilterInteractorImpl(timetableDB, flowStorage, preferences, gson)
        val router = FilterRouterImpl(view)
        val mapper = FilterUIMapperImpl()
        val presenter = FilterPresenterImpl(interactor, router, view, mapper)

        // This is set after construction because the presenter needs the interactor first; while
        // it is null, loaded tabs are silently dropped.
        interactor.interactorOutput = presenter

        view.setPresenter(presenter)
    }

}
