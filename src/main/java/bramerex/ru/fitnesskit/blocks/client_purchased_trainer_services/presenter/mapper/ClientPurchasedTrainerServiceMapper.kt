/*
 * Turns service models into the list items a screen shows.
 */
package bramerex.ru.fitnesskit.blocks.client_purchased_trainer_services.presenter.mapper

import bramerex.ru.fitnesskit.base.BaseItem
import bramerex.ru.fitnesskit.dataFromKmm.service.Service

interface ClientPurchasedTrainerServiceMapper {
    fun map(from: List<Service>): List<BaseItem>
}
