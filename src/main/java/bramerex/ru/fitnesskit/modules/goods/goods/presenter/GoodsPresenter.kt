/*
 * Loads the club's goods and keeps those of the requested category. A tap hands the product at
 * that position to the router with the seller id.
 */
package bramerex.ru.fitnesskit.modules.goods.goods.presenter

import bramerex.ru.fitnesskit.base.BaseListPresenter
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData
import bramerex.ru.fitnesskit.modules.goods.goods.model.interactor.GoodsInteractor
import bramerex.ru.fitnesskit.modules.goods.goods.model.interactor.GoodsInteractorOutput
import bramerex.ru.fitnesskit.modules.goods.goods.router.GoodsRouter
import bramerex.ru.fitnesskit.modules.goods.goods.view.GoodsView

/** The old shop's products of one category (all of them for an empty category). */
class GoodsPresenter(interactor: GoodsInteractor, private val router: GoodsRouter) :
    BaseListPresenter<GoodsView, GoodsInteractor, ProductData>(interactor), GoodsInteractorOutput {

    /**
     * Kept between the request and the answer, because receiveGoods receives only the list.
     */
    private var category = ""

    fun requestProducts(category: String) {
        this.category = category
        view.showProgressBar()
        interactor.requestGoods()
    }

    override fun receiveGoods(goods: List<ProductData>) {
        // An empty category keeps every product; otherwise names must match exactly, so "Yoga"
        // does not keep "yoga".
        data = goods.filter { category.isEmpty() || it.category == category }
        view?.hideProgressBar()
        view?.updateView()
    }

    fun productTapped(position: Int) {
        // Indexes the filtered list, not the full reply.
        router.showProduct(data[position], view.getSellerId())
    }
}
