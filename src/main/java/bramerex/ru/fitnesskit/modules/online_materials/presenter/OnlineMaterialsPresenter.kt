/*
 * Materials screen actions: loading one category, and opening a tapped material's file or page.
 */
package bramerex.ru.fitnesskit.modules.online_materials.presenter

interface OnlineMaterialsPresenter {
    fun getOnlineMaterial(category: String)
    fun onlineMaterialSelected(title: String, fileUrl: String, url: String)
}
