/*
 * Builds the payment screen's parts and links them. If the fragment has a context, it creates an
 * interactor over the shared database and the main screen (only when that screen is a
 * NewMoreScreen), then a presenter over that interactor, and connects presenter and view both
 * ways.
 */
package bramerex.ru.fitnesskit.modules.payment.payment

import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.payment.payment.model.interactor.PaymentInteractorImpl
import bramerex.ru.fitnesskit.modules.payment.payment.presenter.PaymentPresenterImpl
import bramerex.ru.fitnesskit.modules.payment.payment.view.PaymentFragment
import bramerex.ru.fitnesskit.screens.new_more.NewMoreScreen

class PaymentAssembler {

    fun assemble(view: PaymentFragment) {
        // Without a context nothing is built and the view gets no presenter; requireContext below
        // depends on this check.
        view.context ?: return
        val interactor = PaymentInteractorImpl(
            db = DB.getInstance(),
            newMoreScreen = view.fragmentNavigator.mainFragmentInstance as? NewMoreScreen
        )
        val presenter = PaymentPresenterImpl(
            interactor,
            resourceProvider = ResourcesProviderImpl(view.requireContext())
        )
        presenter.setView(view)
        view.setPresenter(presenter)
    }
}
