/*
 * Turns online materials into adapter rows: one OnlineMaterialItem per material, in input order,
 * copying title, file URL, category and URL.
 */
package bramerex.ru.fitnesskit.modules.online_materials.presenter.mapper

import bramerex.ru.fitnesskit.modules.online_materials.model.entity.OnlineMaterial
import bramerex.ru.fitnesskit.modules.online_materials.presenter.item.OnlineMaterialItem

class OnlineMaterialsUIMapperImpl: OnlineMaterialsUIMapper {
    override fun map(from: List<OnlineMaterial>): List<Any> {
        val result: MutableList<Any> = mutableListOf()
        from.forEach {
            result += OnlineMaterialItem(it.title, it.fileUrl, it.category, it.url)
        }
        // Returns a copy typed as List instead of the mutable builder list.
        return result.toList()
    }
}
