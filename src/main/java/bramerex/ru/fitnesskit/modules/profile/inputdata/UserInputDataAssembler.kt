/*
 * Wires the user input data screen for either of two fragment classes. It builds an interactor
 * over the DB and UserManager singletons, a router on the fragment's navigator, a resource
 * provider on its context, and a presenter over all three. It then links them in a cycle: the
 * presenter holds the view, the interactor reports to the presenter, and the fragment holds the
 * presenter. When the fragment has no context, nothing is built and the fragment gets no
 * presenter.
 */
package bramerex.ru.fitnesskit.modules.profile.inputdata

import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.profile.inputdata.model.interactor.UserInputDataInteractorImpl
import bramerex.ru.fitnesskit.modules.profile.inputdata.presenter.UserInputDataPresenterImpl
import bramerex.ru.fitnesskit.modules.profile.inputdata.router.UserInputDataRouterImpl
import bramerex.ru.fitnesskit.modules.profile.inputdata.view.UserInputDataFragment
import bramerex.ru.fitnesskit.modules.profile.inputdata.view.UserInputDataFragment2
import bramerex.ru.fitnesskit.user.UserManager

class UserInputDataAssembler {
    fun assemble(view: UserInputDataFragment) {
        val context = view.context
        // A null context means the fragment is not attached. The whole assembly is skipped then,
        // because ResourcesProviderImpl needs a context.
        if (context != null) {
            val dataSource = DB.instance
            val userManager = UserManager.instance

            val interactor = UserInputDataInteractorImpl(dataSource, userManager)
            val router = UserInputDataRouterImpl(view.fragmentNavigator)

            val resourceProvider = ResourcesProviderImpl(context)

            val presenter = UserInputDataPresenterImpl(interactor, router, resourceProvider)

            // These three links close the loop between the parts. Leaving out setOutput, for
            // example, would leave the interactor with no presenter to report its results to.
            presenter.setView(view)
            interactor.setOutput(presenter)
            view.setPresenter(presenter)
        }
    }

    /**
     * Repeats the wiring above step for step for UserInputDataFragment2, so a change made to one
     * overload does not reach the other.
     */
    fun assemble(view: UserInputDataFragment2) {
        val context = view.context
        if (context != null) {
            val dataSource = DB.instance
            val userManager = UserManager.instance

            val interactor = UserInputDataInteractorImpl(dataSource, userManager)
            val router = UserInputDataRouterImpl(view.fragmentNavigator)

            val resourceProvider = ResourcesProviderImpl(context)

            val presenter = UserInputDataPresenterImpl(interactor, router, resourceProvider)

            presenter.setView(view)
            interactor.setOutput(presenter)
            view.setPresenter(presenter)
        }
    }
}
