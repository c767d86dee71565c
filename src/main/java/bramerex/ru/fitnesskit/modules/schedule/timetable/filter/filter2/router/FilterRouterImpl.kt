/*
 * Opens the filter's sub-screens through changeFragment on the view's fragment navigator. Each
 * call builds a new fragment. Only the branch lessons screen gets an argument, which is the tab
 * name.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.router

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.places_filter.view.PlacesFilterFragment
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.search.view.SearchFragment
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.trainer_filter.view.TrainerFilterFragment

class FilterRouterImpl(private val view: BaseView) : FilterRouter {

    override fun openTrainerFilter() {
        view.fragmentNavigator.changeFragment(TrainerFilterFragment())
    }

    override fun openPlacesFilter() {
        view.fragmentNavigator.changeFragment(PlacesFilterFragment())
    }

    override fun openBranchLessons(branch: String) {
        view.fragmentNavigator.changeFragment(SearchFragment.newInstance(branch))
    }
}
