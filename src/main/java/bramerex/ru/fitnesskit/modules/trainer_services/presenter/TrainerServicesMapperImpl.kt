/*
 * Turns services into list rows: a full-width divider, each service row followed by an inset
 * divider, and a full-width divider at the end.
 */
package bramerex.ru.fitnesskit.modules.trainer_services.presenter

import bramerex.ru.fitnesskit.base.entity.Service
import bramerex.ru.fitnesskit.ui.components.items.LineDividerItem

class TrainerServicesMapperImpl : TrainerServicesMapper {

    override fun map(from: List<Service>): List<Any> {
        return mutableListOf<Any>().apply {
            add(LineDividerItem())
            from.forEach {
                add(ServiceTitleValueItem(it.name, it))
                add(LineDividerItem(16))
            }
            // Replace the trailing inset divider with a full-width one
            removeLast()
            add(LineDividerItem())
        }
    }
}
