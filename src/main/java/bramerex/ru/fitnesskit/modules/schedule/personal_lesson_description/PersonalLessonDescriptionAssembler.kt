/*
 * Wires the personal lesson description screen together. It builds the interactor from the shared
 * database instance and an employees mapper, the router from the fragment's navigator and the
 * resources provider from the fragment's context. It then links presenter and view to each other.
 */
package bramerex.ru.fitnesskit.modules.schedule.personal_lesson_description

import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.router.LessonDescriptionRouterImpl
import bramerex.ru.fitnesskit.modules.schedule.personal_lesson_description.presenter.PersonalLessonDescriptionPresenterImpl
import bramerex.ru.fitnesskit.modules.schedule.personal_lesson_description.view.PersonalLessonDescriptionFragment
import bramerex.ru.fitnesskit.modules.scheduled_lessons.model.interactor.PersonalLessonDescriptionInteractorImpl
import bramerex.ru.fitnesskit.modules.team.team.model.mapper.EmployeesMapperImpl

class PersonalLessonDescriptionAssembler {
    fun assemble(view: PersonalLessonDescriptionFragment) {
        // If the fragment has no context, for example when it is not attached, nothing is built
        // and the view gets no presenter.
        view.context?.let {
            val db = DB.getInstance()
            val interactor = PersonalLessonDescriptionInteractorImpl(db, EmployeesMapperImpl())
            val router = LessonDescriptionRouterImpl(view.getFragmentNavigator())
            val resourcesProvider = ResourcesProviderImpl(it)
            val presenter = PersonalLessonDescriptionPresenterImpl(interactor, router, resourcesProvider)
            presenter.setView(view)
            view.setPresenter(presenter)
        }
    }
}
