/*
 * Requests the trainer services screen makes: load the list, react to search text, pick a service.
 */
package bramerex.ru.fitnesskit.modules.trainer_services.presenter

import bramerex.ru.fitnesskit.base.entity.Service

interface TrainerServicesPresenter {
    fun requestServices()
    fun searchChanged(text: String)
    fun serviceSelected(service: Service)
}
