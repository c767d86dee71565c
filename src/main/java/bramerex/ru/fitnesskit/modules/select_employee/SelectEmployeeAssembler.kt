/*
 * Wires the select-employee screen by building a UI mapper, a router, a file manager, a Gson
 * parser and an employees interactor around the shared database instance, then handing the
 * resulting presenter to the fragment. When the fragment has no context, nothing is built and no
 * presenter is set.
 */
package bramerex.ru.fitnesskit.modules.select_employee

import com.google.gson.Gson

import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.file.FileManager
import bramerex.ru.fitnesskit.modules.goods.product_description.model.router.ProductDescriptionRouterImpl
import bramerex.ru.fitnesskit.modules.select_employee.presenter.SelectEmployeePresenterImpl
import bramerex.ru.fitnesskit.modules.select_employee.presenter.SelectEmployeeUIMapperImpl
import bramerex.ru.fitnesskit.modules.select_employee.view.SelectEmployeeFragment
import bramerex.ru.fitnesskit.modules.team.team.model.interactor.EmployeesInteractorImpl
import bramerex.ru.fitnesskit.modules.team.team.model.mapper.EmployeesMapperImpl
import bramerex.ru.fitnesskit.network.websocket.WebSocketRequestManager

class SelectEmployeeAssembler {
    fun assemble(view: SelectEmployeeFragment) {
        if (view.context != null) {
            val db = DB.getInstance()
            val mapper = SelectEmployeeUIMapperImpl()
            val router = ProductDescriptionRouterImpl(view, view.getFragmentNavigator())
            // The null check above is what makes this non-null assertion hold.
            val fileManager = FileManager(view.context!!)
            val gson = Gson()

            // The same Gson, FileManager and DB instances go to both the request manager and the
            // interactor.
            val interactor = EmployeesInteractorImpl(
                    WebSocketRequestManager(gson, fileManager, db),
                    db,
                    fileManager,
                    gson,
                    EmployeesMapperImpl()
            )

            val presenter = SelectEmployeePresenterImpl(view, mapper, interactor, router)

            // The presenter is handed over last, once all of its collaborators exist.
            view.setPresenter(presenter)
        }
    }
}
