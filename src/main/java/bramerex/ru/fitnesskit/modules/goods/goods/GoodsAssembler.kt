/*
 * Wires the old shop's two screens. Each gets a presenter with a new goods interactor on the
 * shared database and a router on that screen, and the presenter and view are linked both ways.
 */
package bramerex.ru.fitnesskit.modules.goods.goods

import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.goods.goods.model.interactor.GoodsInteractor
import bramerex.ru.fitnesskit.modules.goods.goods.presenter.GoodsCategoriesPresenter
import bramerex.ru.fitnesskit.modules.goods.goods.presenter.GoodsPresenter
import bramerex.ru.fitnesskit.modules.goods.goods.router.GoodsRouterImpl
import bramerex.ru.fitnesskit.modules.goods.goods.view.GoodsCategoriesFragment
import bramerex.ru.fitnesskit.modules.goods.goods.view.GoodsFragment

class GoodsAssembler {

    fun assemble(view: GoodsCategoriesFragment) {
        val presenter = GoodsCategoriesPresenter(GoodsInteractor(DB.getInstance()), GoodsRouterImpl(view))
        // Both links are needed: the presenter reports to the view, and the view forwards taps to
        // the presenter.
        presenter.setView(view)
        view.setPresenter(presenter)
    }

    fun assembleProducts(view: GoodsFragment) {
        val presenter = GoodsPresenter(GoodsInteractor(DB.getInstance()), GoodsRouterImpl(view))
        presenter.setView(view)
        view.setPresenter(presenter)
    }
}
