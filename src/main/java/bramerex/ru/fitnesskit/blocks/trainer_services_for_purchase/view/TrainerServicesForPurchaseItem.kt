package bramerex.ru.fitnesskit.blocks.trainer_services_for_purchase.view

import bramerex.ru.fitnesskit.base.BaseItem

/** The block listing a trainer's services the client can buy. */
class TrainerServicesForPurchaseItem(val trainerId: String) : BaseItem()
