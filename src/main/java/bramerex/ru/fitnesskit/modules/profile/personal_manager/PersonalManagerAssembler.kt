/*
 * Builds the personal manager screen's presenter with its router, chat room interactor and string
 * resources, then links them both ways. The presenter gets the fragment as its view, the
 * interactor reports back to the presenter, and the fragment receives the presenter.
 */
package bramerex.ru.fitnesskit.modules.profile.personal_manager

import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractorImpl
import bramerex.ru.fitnesskit.modules.profile.personal_manager.presenter.PersonalManagerPresenterImpl
import bramerex.ru.fitnesskit.modules.profile.personal_manager.router.PersonalManagerRouterImpl
import bramerex.ru.fitnesskit.modules.profile.personal_manager.view.PersonalManagerFragment

class PersonalManagerAssembler {
    fun assemble(view: PersonalManagerFragment) {
        // Without an attached context nothing is built, and view.presenter stays unset.
        val context = view.context ?: return

        val router = PersonalManagerRouterImpl(
            fragmentNavigator = view.fragmentNavigator,
            fragment = view
        )

        val chatRoomIdInteractor = ChatRoomIdInteractorImpl(
            db = DB.instance
        )

        val resourceProvider = ResourcesProviderImpl(context)

        val presenter = PersonalManagerPresenterImpl(
            router = router,
            chatRoomIdInteractor = chatRoomIdInteractor,
            resourceProvider = resourceProvider
        )
        presenter.setView(view)
        // The interactor reports chat room results through this output, so it must be set before
        // any chat request.
        chatRoomIdInteractor.output = presenter

        view.presenter = presenter
    }
}
