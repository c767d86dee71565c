/*
 * Supplies the trainer and client ids to query, and shows the resulting service items.
 */
package bramerex.ru.fitnesskit.blocks.client_purchased_trainer_services.view

import bramerex.ru.fitnesskit.base.BaseItem
import bramerex.ru.fitnesskit.base.BaseView

interface ClientPurchasedTrainerView : BaseView {
    val trainerId: String
    val clientId: String

    fun showServices(data: List<BaseItem>)
}
