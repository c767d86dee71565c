/*
 * Turns online categories into adapter rows: one OnlineMaterialCategoryItem per category, holding
 * only its name, in input order. An empty input gives an empty list.
 */
package bramerex.ru.fitnesskit.modules.online_materials.presenter.mapper

import bramerex.ru.fitnesskit.modules.online_materials.model.entity.OnlineCategory
import bramerex.ru.fitnesskit.modules.online_materials.presenter.item.OnlineMaterialCategoryItem

class OnlineMaterialCategoryUIMapperImpl: OnlineMaterialCategoryUIMapper {
    override fun map(from: List<OnlineCategory>): List<Any> {
        val result: MutableList<Any> = mutableListOf()
        from.forEach {
            // Only the name is copied, and it is the value the categories screen later sends to
            // the presenter on a tap.
            result += OnlineMaterialCategoryItem(it.name)
        }
        return result
    }
}
