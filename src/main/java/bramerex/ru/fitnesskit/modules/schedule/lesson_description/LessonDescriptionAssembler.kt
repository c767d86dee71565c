/*
 * Builds the lesson screen's parts for a fragment and links the presenter and the fragment to each
 * other. One DB instance, one Gson and one FileManager are shared by the lesson interactor, the
 * websocket request manager and the employees interactor. The router navigates with the fragment's
 * own navigator.
 */
package bramerex.ru.fitnesskit.modules.schedule.lesson_description

import com.google.gson.Gson
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.interactor.LessonDescriptionInteractorImpl
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.presenter.LessonDescriptionPresenter
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.presenter.LessonDescriptionPresenterImpl
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.router.LessonDescriptionRouterImpl
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.view.LessonDescriptionView
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.ScheduleLoadingCondition
import bramerex.ru.fitnesskit.modules.team.team.model.interactor.EmployeesInteractorImpl
import bramerex.ru.fitnesskit.modules.team.team.model.mapper.EmployeesMapperImpl
import bramerex.ru.fitnesskit.network.interceptors.CookieManager
import bramerex.ru.fitnesskit.screens.new_more.NewMoreScreen
import bramerex.ru.fitnesskit.file.FileManager
import bramerex.ru.fitnesskit.network.websocket.WebSocketRequestManager

/** Wires the group lesson screen (old or v2 design) for the selected club. */
class LessonDescriptionAssembler {

    fun <V> assemble(view: V) where V : BaseFragment<LessonDescriptionPresenter>, V : LessonDescriptionView {
        // A fragment without a context gets no presenter, so assemble has to run once the fragment
        // is attached.
        val context = view.context ?: return
        val db = DB.getInstance()
        val gson = Gson()
        // The schedule condition is bound to the club that is selected when the screen is
        // assembled.
        val condition = ScheduleLoadingCondition(context, db.selectedClub.club.id)
        // The main (More) screen is told to refresh account data after a booking or a cancel.
        val mainFragment = view.fragmentNavigator.mainFragmentInstance as? NewMoreScreen
        // mainFragment is null when the navigator's main fragment is some other type, and the
        // interactor is still built with that null.
        val interactor = LessonDescriptionInteractorImpl(db, condition, gson, CookieManager(context), mainFragment)
        val fileManager = FileManager(context)
        val employeesInteractor = EmployeesInteractorImpl(
            requestManager = WebSocketRequestManager(gson, fileManager, db),
            db = db,
            fileManager = fileManager,
            gson = gson,
            mapper = EmployeesMapperImpl()
        )
        val router = LessonDescriptionRouterImpl(view.fragmentNavigator)
        // Both links, presenter to view and view to presenter, are set before assemble returns.
        val presenter = LessonDescriptionPresenterImpl(interactor, employeesInteractor, router, ResourcesProviderImpl(context))
        presenter.setView(view)
        view.setPresenter(presenter)
    }
}
