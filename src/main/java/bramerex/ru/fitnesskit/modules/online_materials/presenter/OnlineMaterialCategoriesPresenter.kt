/*
 * Categories screen actions: loading them, and opening the tapped one by name.
 */
package bramerex.ru.fitnesskit.modules.online_materials.presenter

interface OnlineMaterialCategoriesPresenter {
    fun getOnlineMaterialCategories()
    fun onlineMaterialCategorySelected(category: String)
}
