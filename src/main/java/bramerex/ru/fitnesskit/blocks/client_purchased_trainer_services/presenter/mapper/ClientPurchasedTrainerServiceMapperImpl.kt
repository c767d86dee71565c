/*
 * Turns a list of services into display rows, one title/value row with an arrow per service whose
 * count is not zero, with a divider after each row.
 */
package bramerex.ru.fitnesskit.blocks.client_purchased_trainer_services.presenter.mapper

import bramerex.ru.fitnesskit.base.BaseItem
import bramerex.ru.fitnesskit.blocks.client_purchased_trainer_services.view.ClientPurchasedServiceItem
import bramerex.ru.fitnesskit.dataFromKmm.service.Service
import bramerex.ru.fitnesskit.design_system.items.LeftDividerItem

class ClientPurchasedTrainerServiceMapperImpl: ClientPurchasedTrainerServiceMapper {

    override fun map(from: List<Service>): List<BaseItem> =
        from.flatMapTo(mutableListOf<BaseItem>()) {
            if (it.count != 0)
                listOf(ClientPurchasedServiceItem(it, it.name, it.count.toString(), true), LeftDividerItem())
            else
                emptyList()
        }.apply { removeLastOrNull() }
}
