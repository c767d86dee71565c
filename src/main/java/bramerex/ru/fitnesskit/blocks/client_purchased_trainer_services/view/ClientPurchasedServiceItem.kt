/*
 * Wraps a Service as a title/value/arrow row and keeps the Service object alongside the text
 * shown; the arrow is off by default.
 */
package bramerex.ru.fitnesskit.blocks.client_purchased_trainer_services.view

import bramerex.ru.fitnesskit.dataFromKmm.service.Service
import bramerex.ru.fitnesskit.design_system.items.TitleValueArrowItem

class ClientPurchasedServiceItem(
    val service: Service,
    title: String,
    value: String,
    showArrow: Boolean = false
): TitleValueArrowItem(
    title = title,
    value = value,
    showArrow = showArrow
)
