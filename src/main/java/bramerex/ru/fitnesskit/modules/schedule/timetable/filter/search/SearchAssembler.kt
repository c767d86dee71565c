/*
 * Wires the branch-lessons search screen for one branch. It builds an interactor from the DB and
 * FilterFlowStorage instances and a SearchMapperImpl, and pairs it with a BranchNamesMapperImpl in
 * a presenter. It then gives that presenter to the fragment.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.search

import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.flow_storage.FilterFlowStorage
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.search.model.interactor.BranchLessonsInteractorImpl
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.search.model.mapper.SearchMapperImpl
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.search.presenter.BranchLessonsPresenterImpl
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.search.presenter.BranchNamesMapperImpl
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.search.view.SearchFragment

class SearchAssembler {
    fun assembleBranchLessons(view: SearchFragment, branch: String){
        // If the fragment has no context yet, nothing is built and no presenter is set.
        view.context?.let {
            val db = DB.getInstance()
            val interactor = BranchLessonsInteractorImpl(db, FilterFlowStorage.getInstance(), SearchMapperImpl())
            val mapper = BranchNamesMapperImpl()
            val presenter = BranchLessonsPresenterImpl(view, interactor, mapper, branch)
            view.setPresenter(presenter)
        }
    }

}
