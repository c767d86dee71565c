/*
 * Wires the second variant of the membership details screen. It uses the same interactor over the
 * DB singleton and a router bound to the fragment, but replaces the UI mapper with a resources
 * provider built from the fragment context. If the fragment has no context yet, nothing is wired.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details

import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.profile.membership_details.model.interactor.MembershipDetailsInteractorImpl
import bramerex.ru.fitnesskit.modules.profile.membership_details.presenter.MembershipDetailsPresenterImpl2
import bramerex.ru.fitnesskit.modules.profile.membership_details.router.MembershipDetailsRouterImpl
import bramerex.ru.fitnesskit.modules.profile.membership_details.view.MembershipDetailsFragment2

class MembershipDetailsAssembler2 {

    fun assemble(view: MembershipDetailsFragment2) {
        view.context?.let { ctx ->

            val modelLayer = MembershipDetailsInteractorImpl(DB.getInstance())

            val presenterLayer = MembershipDetailsPresenterImpl2(
                    modelLayer,
                    ResourcesProviderImpl(ctx),
                    MembershipDetailsRouterImpl(view)
            )
            // This presenter takes its view through a setter rather than a property.
            presenterLayer.setView(view)
            view.setPresenter(presenterLayer)
        }
    }
}
