package bramerex.ru.fitnesskit.blocks.select_trainer_service_for_appointment.view

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.dataFromKmm.service.Service

interface SelectTrainerServiceView : BaseView {
    /**
     * Takes a non-null service. With none to show, setSelectService is used instead.
     */
    fun showService(service: Service)
    /** No service could be chosen: the block asks the client to pick one. */
    fun setSelectService()
    fun showSelectServiceScreen()
}
