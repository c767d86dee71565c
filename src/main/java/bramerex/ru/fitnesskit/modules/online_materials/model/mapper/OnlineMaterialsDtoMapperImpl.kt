/*
 * Converts server DTOs into plain entity lists, one entity per DTO item, keeping the original
 * order. A null list in the DTO produces an empty result instead of failing. Every null text field
 * becomes an empty string, so entities never carry nulls.
 */
package bramerex.ru.fitnesskit.modules.online_materials.model.mapper

import bramerex.ru.fitnesskit.modules.online_materials.model.dto.OnlineMaterialCategoriesDto
import bramerex.ru.fitnesskit.modules.online_materials.model.dto.OnlineMaterialsDto
import bramerex.ru.fitnesskit.modules.online_materials.model.entity.OnlineCategory
import bramerex.ru.fitnesskit.modules.online_materials.model.entity.OnlineMaterial

class OnlineMaterialsDtoMapperImpl : OnlineMaterialsDtoMapper{

    override fun map(from: OnlineMaterialCategoriesDto): List<OnlineCategory> {
        val listCategory = mutableListOf<OnlineCategory>()
        from.categories?.forEach {
            // A category whose name is null becomes OnlineCategory with an empty name, so it is
            // kept in the list rather than dropped.
            listCategory.add(OnlineCategory(it.name ?: ""))
        }
        return listCategory
    }

    override fun map(from: OnlineMaterialsDto): List<OnlineMaterial> {
       val listOnlineMaterial = mutableListOf<OnlineMaterial>()
        from.materials?.forEach {
             // A missing url turns into an empty string, which later makes the materials presenter
             // open the description screen instead of an external link.
             listOnlineMaterial.add(OnlineMaterial(it.title ?: "", it.fileUrl ?: "", it.category ?: "", it.url ?: ""))
        }
        return listOnlineMaterial
    }
}
