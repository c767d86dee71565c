/*
 * Abstract pre-payment fragment base that ties BaseFragment to PrePaymentPresenter and implements
 * PrePaymentView.
 */
package bramerex.ru.fitnesskit.modules.payment.pre_payment.view

import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentPresenter

abstract class PrePaymentFragmentView : BaseFragment<PrePaymentPresenter>(), PrePaymentView {

    override fun showBranches(branch: List<Any>) {
        // Calls PrePaymentView's default body, which does nothing.
        super.showBranches(branch)
    }

}
