/*
 * Declares turning a list of Service into BaseItem rows for the purchase block's list.
 */
package bramerex.ru.fitnesskit.blocks.trainer_services_for_purchase.presenter.mapper

import bramerex.ru.fitnesskit.base.BaseItem
import bramerex.ru.fitnesskit.dataFromKmm.service.Service

interface TrainerServicesForPurchaseMapper {
    fun map(from: List<Service>): List<BaseItem>
}
