package bramerex.ru.fitnesskit.blocks.trainer_services_for_purchase.view

import bramerex.ru.fitnesskit.base.BaseItem
import bramerex.ru.fitnesskit.dataFromKmm.service.Service

/** A service on sale: its name and, on the button, its price. */
class TrainerServiceForPurchaseTitleButtonItem(
    val service: Service,
    val title: String,
    val buttonTitle: String
) : BaseItem()
