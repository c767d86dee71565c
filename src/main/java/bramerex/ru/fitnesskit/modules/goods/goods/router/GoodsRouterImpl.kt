/*
 * Turns goods-module navigation requests into fragment transitions through the navigator of the
 * wrapped view. A category opens a product list fragment, and a product opens a description
 * fragment, both carrying the seller id along.
 */
package bramerex.ru.fitnesskit.modules.goods.goods.router

import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData
import bramerex.ru.fitnesskit.modules.goods.goods.view.GoodsFragment
import bramerex.ru.fitnesskit.modules.goods.product_description.view.GoodsProductFragment

class GoodsRouterImpl(val fragment: BaseView) : GoodsRouter {
    override fun showCategoryProducts(category: String, sellerId: String) {
        val goodsFragment = GoodsFragment.newInstance(category, sellerId)
        fragment.fragmentNavigator.changeFragment(goodsFragment)
    }

    override fun showProduct(data: ProductData, sellerId: String) {
        // Only the SURGUT design shows the description as a pull-up over the current screen; every
        // other design replaces the current fragment.
        if (Settings.DESIGN == TypeDesign.SURGUT) {
            fragment.fragmentNavigator
                    .showInPullUp(GoodsProductFragment.newInstance(data, sellerId))
        } else {
            fragment.fragmentNavigator
                    .changeFragment(GoodsProductFragment.newInstance(data, sellerId))
        }
    }

}
