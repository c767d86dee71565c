/*
 * Builds the training-history presenter from a new interactor, mapper and router and sets it on
 * the fragment.
 */
package bramerex.ru.fitnesskit.modules.history.trainings

import bramerex.ru.fitnesskit.modules.history.trainings.mapper.HistoryOfTrainingsMapperImpl
import bramerex.ru.fitnesskit.modules.history.trainings.model.interactor.HistoryOfTrainingsInteractorImpl
import bramerex.ru.fitnesskit.modules.history.trainings.presenter.HistoryOfTrainingsPresenterImpl
import bramerex.ru.fitnesskit.modules.history.trainings.view.HistoryOfTrainingsFragment
import bramerex.ru.fitnesskit.modules.history.trainings_and_visits.mapper.HistoryOfTrainingAndVisitsRouterImpl

class HistoryOfTrainingsAssembler {
    fun assemble(view: HistoryOfTrainingsFragment) {
        val interactor = HistoryOfTrainingsInteractorImpl()
        val mapper = HistoryOfTrainingsMapperImpl()
        // This router comes from the trainings-and-visits module's mapper package and is built
        // from the fragment's navigator alone, without the view.
        val router = HistoryOfTrainingAndVisitsRouterImpl(view.fragmentNavigator)

        view.apply {
            presenter = HistoryOfTrainingsPresenterImpl(this, interactor, mapper, router)
        }
    }
}
