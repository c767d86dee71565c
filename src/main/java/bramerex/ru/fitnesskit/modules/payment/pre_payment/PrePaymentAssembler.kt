/*
 * Wires up the pre-payment screen. It builds the database-backed interactor, the router, the
 * payment-available interactor, the mapper and a resources provider, and hands them all to one
 * presenter. It then links the presenter, the view and the availability output.
 */
package bramerex.ru.fitnesskit.modules.payment.pre_payment

import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.payment.payment_available.model.interactor.PaymentAvailableInteractorImpl
import bramerex.ru.fitnesskit.modules.payment.pre_payment.model.interactor.PrePaymentInteractorImpl
import bramerex.ru.fitnesskit.modules.payment.pre_payment.model.mapper.PrePaymentDtoMapperImpl
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentPresenterImpl
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.mapper.PrePaymentMapperImpl
import bramerex.ru.fitnesskit.modules.payment.pre_payment.router.PrePaymentRouterImpl
import bramerex.ru.fitnesskit.modules.payment.pre_payment.view.PrePaymentFragmentView

class PrePaymentAssembler {

    fun assemble(view: PrePaymentFragmentView) {
        // A view without a context gets no presenter at all, and the check also keeps
        // requireContext below from throwing.
        if (view.context == null) return
        val db = DB.getInstance()
        val mapper = PrePaymentDtoMapperImpl()
        val interactor = PrePaymentInteractorImpl(db, mapper)
        val router = PrePaymentRouterImpl(view)

        val availableInteractor = PaymentAvailableInteractorImpl()
        val prePaymentMapper = PrePaymentMapperImpl()
        val resourcesProvider = ResourcesProviderImpl(view.requireContext())

        val presenter = PrePaymentPresenterImpl(interactor, router, availableInteractor, prePaymentMapper, resourcesProvider)

        // The presenter gets its view and becomes the availability output before the view receives
        // it. By the time the view holds the presenter, it is already wired to both.
        presenter.setView(view)
        availableInteractor.setOutput(presenter)
        view.setPresenter(presenter)
    }
}
