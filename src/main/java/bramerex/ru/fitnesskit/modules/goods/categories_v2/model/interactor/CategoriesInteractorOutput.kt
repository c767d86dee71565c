/*
 * Callbacks through which the category interactor hands back results: a mapped category tree, or a
 * flat product list for search.
 */
package bramerex.ru.fitnesskit.modules.goods.categories_v2.model.interactor

import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.CategoryData
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData

interface CategoriesInteractorOutput {

    fun receiveData(category: CategoryData)

    fun receiveSearchList(list: List<ProductData>)
}
