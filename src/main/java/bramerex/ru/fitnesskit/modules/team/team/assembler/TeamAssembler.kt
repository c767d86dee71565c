/*
 * Wires up the team screen. One Gson, file manager and database instance are shared by the
 * websocket request manager and the employees interactor. The interactor, a UI mapper and the
 * router then feed the presenter, which is attached to the fragment last.
 */
package bramerex.ru.fitnesskit.modules.team.team.assembler

import com.google.gson.Gson
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.file.FileManager
import bramerex.ru.fitnesskit.modules.team.team.model.interactor.EmployeesInteractorImpl
import bramerex.ru.fitnesskit.modules.team.team.model.mapper.EmployeesMapperImpl
import bramerex.ru.fitnesskit.modules.team.team.presenter.TeamPresenterImpl
import bramerex.ru.fitnesskit.modules.team.team.presenter.TeamUIMapperImpl
import bramerex.ru.fitnesskit.modules.team.team.router.TeamRouterImpl
import bramerex.ru.fitnesskit.modules.team.team.view.TeamFragment
import bramerex.ru.fitnesskit.network.websocket.WebSocketRequestManager

class TeamAssembler {

    fun assemble(view: TeamFragment) {
        // If the view has no context, nothing is built and setPresenter is never called.
        view.context?.let {context ->
            val db = DB.getInstance()
            val fileManager = FileManager(context)
            val gson = Gson()
            val requestManager = WebSocketRequestManager(gson, fileManager, db)
            val interactor = EmployeesInteractorImpl(
                requestManager = requestManager,
                db = db,
                fileManager = fileManager,
                gson = gson,
                mapper = EmployeesMapperImpl())
            val router = TeamRouterImpl(view)
            val presenter = TeamPresenterImpl(
                view = view,
                interactor = interactor,
                mapper = TeamUIMapperImpl(),
                router = router)
            // The presenter is attached only after all of its dependencies exist.
            view.setPresenter(presenter)
        }
    }
}
