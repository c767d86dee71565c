/*
 * Builds the membership details module for a fragment. It creates an interactor over the DB
 * singleton and a presenter that also gets a UI mapper and a router bound to the same fragment,
 * then links presenter and view in both directions. All of this happens only while the fragment
 * has a context; otherwise nothing is wired.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details

import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.profile.membership_details.model.interactor.MembershipDetailsInteractorImpl
import bramerex.ru.fitnesskit.modules.profile.membership_details.presenter.MembershipDetailUIMapperImpl
import bramerex.ru.fitnesskit.modules.profile.membership_details.presenter.MembershipDetailsPresenterImpl
import bramerex.ru.fitnesskit.modules.profile.membership_details.router.MembershipDetailsRouterImpl
import bramerex.ru.fitnesskit.modules.profile.membership_details.view.MembershipDetailsFragment

class MembershipDetailsAssembler {

    fun assemble(view: MembershipDetailsFragment) {
        view.context?.let {

            // The model layer reads from the shared database instance.
            val modelLayer = MembershipDetailsInteractorImpl(DB.getInstance())

            val presenterLayer = MembershipDetailsPresenterImpl(
                    modelLayer,
                    MembershipDetailUIMapperImpl(),
                    MembershipDetailsRouterImpl(view)
            )
            // The presenter gets its view before the fragment gets the presenter, so both
            // references exist once assembly ends.
            presenterLayer.view = view
            view.setPresenter(presenterLayer)
        }
    }
}
