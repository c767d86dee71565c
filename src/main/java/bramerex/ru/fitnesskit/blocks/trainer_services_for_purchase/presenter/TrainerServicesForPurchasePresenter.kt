/*
 * Declares loading the block's services and reacting when one is tapped.
 */
package bramerex.ru.fitnesskit.blocks.trainer_services_for_purchase.presenter

import bramerex.ru.fitnesskit.dataFromKmm.service.Service

interface TrainerServicesForPurchasePresenter {
    fun getData()
    fun serviceClicked(service: Service)
}
