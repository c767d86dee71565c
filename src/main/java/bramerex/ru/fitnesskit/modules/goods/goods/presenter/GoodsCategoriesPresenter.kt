/*
 * Loads the club's goods and reduces them to category names for the list. A tap sends the name at
 * that position to the router with the view's seller id.
 */
package bramerex.ru.fitnesskit.modules.goods.goods.presenter

import bramerex.ru.fitnesskit.base.BaseListPresenter
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData
import bramerex.ru.fitnesskit.modules.goods.goods.model.interactor.GoodsInteractor
import bramerex.ru.fitnesskit.modules.goods.goods.model.interactor.GoodsInteractorOutput
import bramerex.ru.fitnesskit.modules.goods.goods.router.GoodsRouter
import bramerex.ru.fitnesskit.modules.goods.goods.view.GoodsCategoriesView

/** The old shop's list of categories: the names the club's goods fall into, in their order. */
class GoodsCategoriesPresenter(interactor: GoodsInteractor, private val router: GoodsRouter) :
    BaseListPresenter<GoodsCategoriesView, GoodsInteractor, String>(interactor), GoodsInteractorOutput {

    fun requestCategories() {
        view.showProgressBar()
        interactor.requestGoods()
    }

    override fun receiveGoods(goods: List<ProductData>) {
        // Empty names are dropped and repeats kept once, in first-seen order: categories A, "", B,
        // A give [A, B].
        data = goods.map { it.category }.filter { it.isNotEmpty() }.distinct()
        view?.hideProgressBar()
        view?.updateView()
    }

    fun categoryTapped(position: Int) {
        // position must be within the list that the last receiveGoods set.
        router.showCategoryProducts(data[position], view.getSellerId())
    }
}
