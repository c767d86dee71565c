/*
 * Wires the MVP parts of the upper header block. A NotificationMapperImpl goes into a new
 * MoreUpperHeaderInteractorImpl. That interactor and the given view then build the
 * MoreUpperHeaderPresenterImpl that is returned.
 */
package bramerex.ru.fitnesskit.blocks.more_upper_header.assembler

import bramerex.ru.fitnesskit.blocks.more_upper_header.model.interactor.MoreUpperHeaderInteractorImpl
import bramerex.ru.fitnesskit.blocks.more_upper_header.model.mapper.NotificationMapperImpl
import bramerex.ru.fitnesskit.blocks.more_upper_header.presenter.MoreUpperHeaderPresenter
import bramerex.ru.fitnesskit.blocks.more_upper_header.presenter.MoreUpperHeaderPresenterImpl
import bramerex.ru.fitnesskit.blocks.more_upper_header.view.MoreUpperHeaderView

class MoreUpperHeaderAssembler {

    /**
     * Each call creates fresh mapper, interactor and presenter instances; nothing is cached or
     * shared between calls.
     */
    fun assemble(view: MoreUpperHeaderView): MoreUpperHeaderPresenter {
        val mapper = NotificationMapperImpl()
        val interactor = MoreUpperHeaderInteractorImpl(
            notificationMapper = mapper
        )

        return MoreUpperHeaderPresenterImpl(
            view = view,
            interactor = interactor
        )
    }
}
