/*
 * Builds the personal training screen's interactors, item creator, router and resources provider,
 * joins them in a presenter, then links presenter and fragment both ways. Nothing is built when
 * the fragment has no context.
 */
package bramerex.ru.fitnesskit.modules.personal_training

import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractorImpl
import bramerex.ru.fitnesskit.modules.personal_training.model.interactor.PersonalTrainingInteractorImpl
import bramerex.ru.fitnesskit.modules.personal_training.presenter.PersonalTrainingPresenterImpl
import bramerex.ru.fitnesskit.modules.personal_training.presenter.item.PersonalTrainingUIItemCreatorImpl
import bramerex.ru.fitnesskit.modules.personal_training.router.PersonalTrainingRouterImpl
import bramerex.ru.fitnesskit.modules.personal_training.view.PersonalTrainingFragment

class PersonalTrainingAssembler {

    fun assemble(view: PersonalTrainingFragment) {
        // requireContext below would throw without a context, so assembly stops here and the
        // fragment is left with no presenter.
        if (view.context == null) return

        // One DB instance is shared by both interactors.
        val db = DB.getInstance()
        val interactor = PersonalTrainingInteractorImpl(db)
        val itemCreator = PersonalTrainingUIItemCreatorImpl()
        val chatRoomIdInteractor = ChatRoomIdInteractorImpl(db)
        val resourcesProvider = ResourcesProviderImpl(view.requireContext())
        val presenter = PersonalTrainingPresenterImpl(
            interactor,
            chatRoomIdInteractor,
            itemCreator,
            PersonalTrainingRouterImpl(view.fragmentNavigator),
            resourcesProvider
        )
        // The chat room id interactor reports to the presenter, so its output can only be set once
        // the presenter exists.
        chatRoomIdInteractor.setOutput(presenter)
        presenter.setView(view)
        view.setPresenter(presenter)
    }

}
