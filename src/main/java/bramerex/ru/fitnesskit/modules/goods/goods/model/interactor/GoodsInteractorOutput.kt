/*
 * Callback through which the goods interactor hands its loaded products to a presenter.
 */
package bramerex.ru.fitnesskit.modules.goods.goods.model.interactor

import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData

interface GoodsInteractorOutput {

    fun receiveGoods(goods: List<ProductData>)
}
