/*
 * Wires the scheduled-lessons screen for a ScheduledLessonsFragment by building the interactors,
 * mapper, router and resource provider, handing them to one ScheduledLessonsPresenterImpl, and
 * linking presenter and fragment in both directions. Nothing is built while the fragment has no
 * context.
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
import bramerex.ru.fitnesskit.modules.scheduled_lessons.view.ScheduledLessonsFragment

class ScheduledLessonsAssembler {

	fun assemble(view: ScheduledLessonsFragment) {

		// ResourcesProviderImpl needs the context, so when it is null the whole block is skipped
		// and the fragment never receives a presenter.
		view.context?.let {
			val interactor: ScheduledLessonsInteractor =
					ScheduledLessonsInteractorImpl(DB.getInstance())
			val mapper: ScheduledLessonsMapper = ScheduledLessonsMapperImpl()
			val interactor1 = ChatRoomIdInteractorImpl(DB.getInstance())
			val router: ScheduledLessonsRouter = ScheduledLessonsRouterImpl(view as BaseView)
			val resourcesProvider = ResourcesProviderImpl(it)
			val presenter =
					ScheduledLessonsPresenterImpl(interactor, interactor1, router, mapper,
							resourcesProvider)
			// The chat-room interactor reports back to the presenter, so its output can only be
			// set after the presenter has been constructed.
			interactor1.setOutput(presenter)
			presenter.setView(view)
			view.setPresenter(presenter)
		}
	}
}
