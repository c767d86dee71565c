/*
 * Builds the notifications block presenter and creates a new interactor and a new mapper on every
 * call. The given view is wired into the presenter alongside them, so presenters from separate
 * calls share no objects created here.
 */
package bramerex.ru.fitnesskit.blocks.notifications

import bramerex.ru.fitnesskit.blocks.notifications.model.interactor.NotificationsInteractorImpl
import bramerex.ru.fitnesskit.blocks.notifications.presenter.NotificationsBlockPresenter
import bramerex.ru.fitnesskit.blocks.notifications.presenter.mapper.NotificationsBlockMapperImpl
import bramerex.ru.fitnesskit.blocks.notifications.view.NotificationsBlockView

class NotificationsBlockAssembler {
    fun assemble(view: NotificationsBlockView): NotificationsBlockPresenter {
        val interactor = NotificationsInteractorImpl()
        val mapper = NotificationsBlockMapperImpl()
        
        return NotificationsBlockPresenter(view, interactor, mapper)
    }
}
