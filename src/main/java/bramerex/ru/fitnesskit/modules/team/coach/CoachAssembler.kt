/*
 * Builds the coach card module for a CoachFragment. It creates the router, the chat-room and coach
 * interactors, the resource provider and the cookie manager, and passes them to a
 * CoachPresenterImpl. It then links the presenter, the view and the chat-room interactor to each
 * other.
 */
package bramerex.ru.fitnesskit.modules.team.coach

import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractorImpl
import bramerex.ru.fitnesskit.modules.team.coach.model.interactor.CoachInteractorImpl
import bramerex.ru.fitnesskit.modules.team.coach.presenter.CoachPresenterImpl
import bramerex.ru.fitnesskit.modules.team.coach.router.CoachRouterImpl
import bramerex.ru.fitnesskit.modules.team.coach.view.CoachFragment
import bramerex.ru.fitnesskit.modules.team.team.model.mapper.EmployeesMapperImpl
import bramerex.ru.fitnesskit.network.interceptors.CookieManager

/**
 * Модуль карточки тренера
 * */
class CoachAssembler {

    fun assemble(view: CoachFragment) {

        // If the fragment has no context (it is not attached), nothing is built and the view is
        // left without a presenter.
        view.context?.let { context ->

            val db = DB.getInstance()

            val router = CoachRouterImpl(view.fragmentNavigator, view)
            val chatRoomIdInteractor = ChatRoomIdInteractorImpl(db)
            val resourceProvider = ResourcesProviderImpl(context)
            // The coach interactor and the presenter share this one CookieManager instance.
            val cookieManager = CookieManager(context)
            val coachInteractor = CoachInteractorImpl(db, EmployeesMapperImpl(), cookieManager)

            val presenter = CoachPresenterImpl(
                    router,
                    chatRoomIdInteractor,
                    resourceProvider,
                    coachInteractor,
                    cookieManager)

            presenter.setView(view)
            // The chat-room interactor sends its results back through the presenter's output
            // callbacks, so this link is needed before a chat request from the view can get a
            // response.
            chatRoomIdInteractor.setOutput(presenter)
            view.setPresenter(presenter)

        }

    }

}
