/*
 * Wires up the visit-history screen. It builds a mapper, an interactor and a router bound to the
 * fragment's navigator, passes them with the fragment to a new presenter, and stores that
 * presenter back on the fragment.
 */
package bramerex.ru.fitnesskit.modules.history.visits

import bramerex.ru.fitnesskit.modules.history.trainings_and_visits.mapper.HistoryOfTrainingAndVisitsRouterImpl
import bramerex.ru.fitnesskit.modules.history.visits.mapper.HistoryOfVisitsMapperImpl
import bramerex.ru.fitnesskit.modules.history.visits.model.interactor.HistoryOfVisitsInteractorImpl
import bramerex.ru.fitnesskit.modules.history.visits.presenter.HistoryOfVisitsPresenterImpl
import bramerex.ru.fitnesskit.modules.history.visits.view.HistoryOfVisitsFragment

class HistoryOfVisitsAssembler {

    fun assemble(view: HistoryOfVisitsFragment) {
        val mapper = HistoryOfVisitsMapperImpl()
        val interactor = HistoryOfVisitsInteractorImpl()
        val router = HistoryOfTrainingAndVisitsRouterImpl(view.fragmentNavigator)
        val presenter = HistoryOfVisitsPresenterImpl(view, interactor, mapper, router)
        // After this assignment the fragment and the presenter hold references to each other.
        view.presenter = presenter

    }
}
