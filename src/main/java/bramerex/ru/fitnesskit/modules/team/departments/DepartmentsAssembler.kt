/*
 * Builds the departments screen's dependency graph by hand and attaches the finished presenter to
 * the fragment. The database singleton and one file manager feed both the websocket request
 * manager and the employees interactor. The mapper and router are added, and then everything is
 * passed into the presenter.
 */
package bramerex.ru.fitnesskit.modules.team.departments

import com.google.gson.Gson

import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.file.FileManager
import bramerex.ru.fitnesskit.modules.team.departments.presenter.DepartmentsMapperImpl
import bramerex.ru.fitnesskit.modules.team.departments.presenter.DepartmentsPresenterImpl
import bramerex.ru.fitnesskit.modules.team.departments.router.DepartmentsRouterImpl
import bramerex.ru.fitnesskit.modules.team.departments.view.DepartmentsFragment
import bramerex.ru.fitnesskit.modules.team.team.model.interactor.EmployeesInteractorImpl
import bramerex.ru.fitnesskit.modules.team.team.model.mapper.EmployeesMapperImpl
import bramerex.ru.fitnesskit.network.websocket.WebSocketRequestManager

class DepartmentsAssembler {

    fun assemble(view: DepartmentsFragment) {

        // If the fragment is not attached yet, context is null. Then nothing is built, and the
        // fragment's presenter is left unchanged.
        view.context?.let { context ->
            val db = DB.getInstance()
            val fileManager = FileManager(context)
            // The request manager and the interactor below get separate Gson instances but share
            // the same file manager and database.
            val requestManager = WebSocketRequestManager(Gson(), fileManager, db)
            val employeesInteractor = EmployeesInteractorImpl(
                    requestManager,
                    db,
                    fileManager,
                    Gson(),
                    EmployeesMapperImpl()
            )

            val mapper = DepartmentsMapperImpl()
            // The router holds the fragment so it can navigate from it.
            val router = DepartmentsRouterImpl(view)

            // Calls the fragment's presenter rely on only work after this assignment.
            view.presenter = DepartmentsPresenterImpl(
                    view,
                    employeesInteractor,
                    mapper,
                    router
            )
        }
    }
}
