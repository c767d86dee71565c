/*
 * Converts both online material replies into entities, with the overload chosen by reply type:
 * categories become names, and materials become titled links.
 */
package bramerex.ru.fitnesskit.modules.online_materials.model.mapper

import bramerex.ru.fitnesskit.modules.online_materials.model.dto.OnlineMaterialCategoriesDto
import bramerex.ru.fitnesskit.modules.online_materials.model.dto.OnlineMaterialsDto
import bramerex.ru.fitnesskit.modules.online_materials.model.entity.OnlineCategory
import bramerex.ru.fitnesskit.modules.online_materials.model.entity.OnlineMaterial

interface OnlineMaterialsDtoMapper {
    fun map(from: OnlineMaterialCategoriesDto): List<OnlineCategory>
    /**
     * All fields of the result are non-null, so absent server values must be replaced here.
     */
    fun map(from: OnlineMaterialsDto): List<OnlineMaterial>
}
