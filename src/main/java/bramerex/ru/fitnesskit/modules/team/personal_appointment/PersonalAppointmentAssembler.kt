/*
 * Builds the personal-appointment screen: it creates the presenter with its two interactors,
 * router and resource provider, then points both interactors' outputs and the fragment at that
 * presenter. If the fragment has no context, nothing is built and view.presenter stays unset.
 */
package bramerex.ru.fitnesskit.modules.team.personal_appointment

import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractorImpl
import bramerex.ru.fitnesskit.modules.personal_training.model.interactor.PersonalTrainingInteractorImpl
import bramerex.ru.fitnesskit.modules.team.personal_appointment.presenter.PersonalAppointmentPresenterImpl
import bramerex.ru.fitnesskit.modules.team.personal_appointment.router.PersonalAppointmentRouterImpl
import bramerex.ru.fitnesskit.modules.team.personal_appointment.view.PersonalAppointmentFragment

class PersonalAppointmentAssembler {

    fun assemble(view: PersonalAppointmentFragment) {
        view.context?.let { context ->
            val db = DB.getInstance()
            val interactor = PersonalTrainingInteractorImpl(db)
            val router = PersonalAppointmentRouterImpl(view)
            val chatRoomIdInteractor = ChatRoomIdInteractorImpl(db)
            val resourceProvider = ResourcesProviderImpl(context)

            val presenter = PersonalAppointmentPresenterImpl(
                    view,
                    chatRoomIdInteractor,
                    interactor,
                    router,
                    resourceProvider)
            // Interactors report results through output, so both must point at the presenter
            // before the view can trigger any request.
            interactor.output = presenter
            chatRoomIdInteractor.output = presenter
            view.presenter = presenter
        }
    }
}
