/*
 * Builds the chat room screen's collaborators and links them to one another: a router bound to the
 * fragment, a chat interactor reading the shared search flow storage, an id interactor, and a
 * presenter that uses all of them.
 */
package bramerex.ru.fitnesskit.modules.chat.chat_room

import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.chat.chat_room.model.interactor.ChatRoomInteractorImpl
import bramerex.ru.fitnesskit.modules.chat.chat_room.presenter.ChatRoomPresenterImpl
import bramerex.ru.fitnesskit.modules.chat.chat_room.router.ChatRoomRouterImpl
import bramerex.ru.fitnesskit.modules.chat.chat_room.view.ChatRoomFragment
import bramerex.ru.fitnesskit.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractorImpl
import bramerex.ru.fitnesskit.modules.search_client.model.flow_storage.SearchClientFlowStorage

class ChatRoomAssembler {

    fun assemble(view: ChatRoomFragment) {
        // If the fragment is not attached and has no context, nothing is built and view.presenter
        // stays unset.
        val context = view.context ?: return
        
        val router = ChatRoomRouterImpl(view)
        val interactor = ChatRoomInteractorImpl(db = DB.instance, flowStorage = SearchClientFlowStorage.instance)
        val idInteractor = ChatRoomIdInteractorImpl(db = DB.instance)
        val resourceProvider = ResourcesProviderImpl(context)
        val presenter = ChatRoomPresenterImpl(interactor, router, idInteractor, resourceProvider)

        // The presenter and view reference each other, and the presenter also receives the id
        // interactor's callbacks.
        presenter.view = view
        idInteractor.output = presenter
        view.presenter = presenter
    }
}
