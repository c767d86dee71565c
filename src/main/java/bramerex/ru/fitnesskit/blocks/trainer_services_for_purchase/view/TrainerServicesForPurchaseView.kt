/*
 * Declares the purchase block's view: showing its rows, plus two ways to continue with a tapped
 * service, a prepayment screen or a goods product pull-up.
 */
package bramerex.ru.fitnesskit.blocks.trainer_services_for_purchase.view

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.base.BaseItem
import bramerex.ru.fitnesskit.dataFromKmm.service.Service

interface TrainerServicesForPurchaseView : BaseView {
    fun showServices(data: List<BaseItem>)
    fun openPrePayment(service: Service)
    fun openGoodsProductFragmentInPullUp(service: Service)
}
