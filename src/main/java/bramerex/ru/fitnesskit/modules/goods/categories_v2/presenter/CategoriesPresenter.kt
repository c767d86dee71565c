package bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter

import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.mapper.CategoryItem
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.mapper.ProductItem

/**
 * Actions of the category screen: loading the tree or all goods, showing a category already
 * loaded, building the search list, and handling taps on rows, chat and FAQ.
 */
interface CategoriesPresenter {

    fun getAllGoods()

    fun requestData()

    fun initFromCategory()

    fun displayExistingCategory(categoryData: CategoryData)

    fun createSearchList()

    fun categoryClicked(item: CategoryItem)

    fun productClicked(item: ProductItem)

    fun openChat()

    fun openFaq()
}
