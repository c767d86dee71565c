/*
 * Builds the client description screen's presenter by wiring a new mapper into a new interactor
 * and passing the view and that interactor to the presenter; every call to assemble creates fresh
 * instances and nothing is cached.
 */
package bramerex.ru.fitnesskit.screens.client_community_screen.assembler

import bramerex.ru.fitnesskit.screens.client_community_screen.model.interactor.ClientDescriptionScreenInteractorImpl
import bramerex.ru.fitnesskit.screens.client_community_screen.model.mapper.ClientDescriptionScreenMapperImpl
import bramerex.ru.fitnesskit.screens.client_community_screen.presenter.ClientDescriptionScreenPresenterImpl
import bramerex.ru.fitnesskit.screens.client_community_screen.view.ClientDescriptionScreenView

class ClientDescriptionScreenAssembler {

    fun assemble(view: ClientDescriptionScreenView): ClientDescriptionScreenPresenterImpl {
        val mapper = ClientDescriptionScreenMapperImpl()
        val interactor = ClientDescriptionScreenInteractorImpl(mapper)
        return ClientDescriptionScreenPresenterImpl(view, interactor)
    }
}
