/*
 * Wires the gift-purchase screen: builds a router from the fragment and its navigator, then a
 * presenter from the fragment and that router, and hands the presenter back to the fragment.
 */
package bramerex.ru.fitnesskit.modules.goods.product_description.service_gift

import bramerex.ru.fitnesskit.modules.goods.product_description.service_gift.presenter.ServiceGiftPresenterImpl
import bramerex.ru.fitnesskit.modules.goods.product_description.service_gift.router.ServiceGiftRouterImpl
import bramerex.ru.fitnesskit.modules.goods.product_description.service_gift.view.ServiceGiftFragment

class ServiceGiftAssembler {
    fun assemble(view : ServiceGiftFragment) {
        val router = ServiceGiftRouterImpl(view, view.fragmentNavigator)
        val presenter = ServiceGiftPresenterImpl(view, router)
        view.presenter = presenter
    }
}
