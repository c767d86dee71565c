/*
 * Wires the service coaches module: builds the interactor, mapper and router, passes them with the
 * fragment into ServiceCoachesPresenterImpl and stores that presenter on the fragment.
 */
package bramerex.ru.fitnesskit.modules.profile.service_coaches

import bramerex.ru.fitnesskit.modules.profile.service_coaches.model.interactor.ServiceCoachesInteractorImpl
import bramerex.ru.fitnesskit.modules.profile.service_coaches.model.mapper.ServiceCoachesMapperImpl
import bramerex.ru.fitnesskit.modules.profile.service_coaches.model.router.ServiceCoachesRouterImpl
import bramerex.ru.fitnesskit.modules.profile.service_coaches.presenter.ServiceCoachesPresenterImpl
import bramerex.ru.fitnesskit.modules.profile.service_coaches.view.ServiceCoachesFragment

class ServiceCoachesAssembler {

    fun assemble(view: ServiceCoachesFragment) {
        // Without a context nothing is built and view.presenter stays unset, so this has to run
        // while the fragment is attached.
        if (view.context != null) {
            val interactor = ServiceCoachesInteractorImpl()
            val mapper = ServiceCoachesMapperImpl()
            val router = ServiceCoachesRouterImpl(view.getFragmentNavigator())
            val presenter = ServiceCoachesPresenterImpl(interactor, mapper, router, view)
            view.presenter = presenter
        }
    }
}
