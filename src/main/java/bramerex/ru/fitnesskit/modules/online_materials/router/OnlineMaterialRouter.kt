/*
 * Navigation through online materials: the categories, one category's list, then one material by
 * title and url.
 */
package bramerex.ru.fitnesskit.modules.online_materials.router

interface OnlineMaterialRouter {
    fun openOnlineMaterialCategories()
    fun openOnlineMaterials(category: String)
    fun openOnlineMaterialDescription(title: String, url: String)
}
