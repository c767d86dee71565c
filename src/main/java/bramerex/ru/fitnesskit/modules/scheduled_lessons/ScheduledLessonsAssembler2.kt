/*
 * Does the same wiring as ScheduledLessonsAssembler, but for ScheduledLessonsFragment2, so both
 * fragments are driven by a ScheduledLessonsPresenterImpl built from identical parts. The
 * presenter receives both interactors, the router, the mapper and the resources, and is then
 * joined to the fragment in both directions.
 */
package bramerex.ru.fitnesskit.modules.scheduled_lessons

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractorImpl
import bramerex.ru.fitnesskit.modules.scheduled_lessons.model.interactor.ScheduledLessonsInteractor
import bramerex.ru.fitnesskit.modules.scheduled_lessons.model.interactor.ScheduledLessonsInteractorImpl
import bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter.ScheduledLessonsMapper
import bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter.ScheduledLessonsMapperImpl
import bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter.ScheduledLessonsPresenterImpl
import bramerex.ru.fitnesskit.modules.scheduled_lessons.router.ScheduledLessonsRouter
import bramerex.ru.fitnesskit.modules.scheduled_lessons.router.ScheduledLessonsRouterImpl
import bramerex.ru.fitnesskit.modules.scheduled_lessons.view.ScheduledLessonsFragment2

class ScheduledLessonsAssembler2 {

	fun assemble(view: ScheduledLessonsFragment2) {

		// With no attached context no parts are created, and setPresenter is never called on the
		// fragment.
		view.context?.let {
			val interactor: ScheduledLessonsInteractor = ScheduledLessonsInteractorImpl(DB.getInstance())
			val mapper: ScheduledLessonsMapper = ScheduledLessonsMapperImpl()
			val interactor1 = ChatRoomIdInteractorImpl(DB.getInstance())
			val router: ScheduledLessonsRouter = ScheduledLessonsRouterImpl(view as BaseView)
			val resourcesProvider = ResourcesProviderImpl(it)
			val presenter = ScheduledLessonsPresenterImpl(interactor, interactor1, router, mapper,
							resourcesProvider)
			// Callbacks from the chat-room interactor go to this presenter, so the link is made
			// after construction.
			interactor1.setOutput(presenter)
			presenter.setView(view)
			view.setPresenter(presenter)
		}
	}
}
