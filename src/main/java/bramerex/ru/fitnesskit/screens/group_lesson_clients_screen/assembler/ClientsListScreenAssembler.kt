/*
 * Wires the clients-list screen together. A new mapper feeds a new interactor, and that interactor
 * plus the given view build the presenter returned to the caller. Every call creates fresh
 * instances, so nothing is shared between assembled screens.
 */
package bramerex.ru.fitnesskit.screens.group_lesson_clients_screen.assembler

import bramerex.ru.fitnesskit.screens.group_lesson_clients_screen.model.interactor.ClientsListScreenInteractorImpl
import bramerex.ru.fitnesskit.screens.group_lesson_clients_screen.model.mapper.ClientsListScreenMapperImpl
import bramerex.ru.fitnesskit.screens.group_lesson_clients_screen.presenter.ClientsListScreenPresenter
import bramerex.ru.fitnesskit.screens.group_lesson_clients_screen.presenter.ClientsListScreenPresenterImpl
import bramerex.ru.fitnesskit.screens.group_lesson_clients_screen.view.ClientsListScreenView

class ClientsListScreenAssembler {
    fun assemble (view: ClientsListScreenView): ClientsListScreenPresenter {
        val mapper = ClientsListScreenMapperImpl()
        val interactor = ClientsListScreenInteractorImpl(mapper)
        return ClientsListScreenPresenterImpl(view, interactor)
    }
}
