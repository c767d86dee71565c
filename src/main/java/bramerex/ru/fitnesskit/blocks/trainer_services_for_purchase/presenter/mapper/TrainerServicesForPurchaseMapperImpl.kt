/*
 * Turns services into list rows: each becomes a title-and-button item carrying the service, its
 * name and its price followed by the club currency symbol, then a divider; the last divider is
 * then removed.
 */
package bramerex.ru.fitnesskit.blocks.trainer_services_for_purchase.presenter.mapper

import bramerex.ru.fitnesskit.base.BaseItem
import bramerex.ru.fitnesskit.blocks.trainer_services_for_purchase.view.TrainerServiceForPurchaseTitleButtonItem
import bramerex.ru.fitnesskit.dataFromKmm.service.Service
import bramerex.ru.fitnesskit.design_system.items.LeftDividerItem
import bramerex.ru.fitnesskit.fk_club.FkClub

class TrainerServicesForPurchaseMapperImpl : TrainerServicesForPurchaseMapper {
    override fun map(from: List<Service>): List<BaseItem> {
        // With empty input nothing is added, and removeLastOrNull returns null without throwing,
        // so an empty list comes back.
        val items = ArrayList<BaseItem>()

        from.forEach {
            items.add(TrainerServiceForPurchaseTitleButtonItem(
                it,
                it.name,
                "${it.price} ${FkClub.CURRENCY_SYMBOL}"
                ))

            items.add(LeftDividerItem())
        }

        // drop the trailing divider after the last service
        items.removeLastOrNull()

        return items
    }
}
