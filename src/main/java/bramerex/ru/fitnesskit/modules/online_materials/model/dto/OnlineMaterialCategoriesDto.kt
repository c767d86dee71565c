/*
 * Gson shape of the category list; both the list and each name may be null.
 */
package bramerex.ru.fitnesskit.modules.online_materials.model.dto

class OnlineMaterialCategoriesDto(val categories: List<OnlineMaterialCategoryDto>?)

class OnlineMaterialCategoryDto(val name: String?)
