/*
 * Loads coaches for a department and gives the view both the raw list and the mapper's display
 * items. Clicks and menu actions are passed on to the router or the view.
 */
package bramerex.ru.fitnesskit.modules.team.team.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.team.team.model.interactor.EmployeesInteractor
import bramerex.ru.fitnesskit.modules.team.team.router.TeamRouter
import bramerex.ru.fitnesskit.modules.team.team.view.TeamView

open class TeamPresenterImpl(view: TeamView,
                        private val interactor:EmployeesInteractor,
                        private val mapper: TeamUIMapper,
                        private val router: TeamRouter): BasePresenter2<TeamView>(view),TeamPresenter {


    /**
     * Callbacks run on the Android main thread. On error, ErrorHandler gets the error and the view
     * is shown an empty list. Each emitted list is saved in the view before its mapped items are
     * shown. Calls are skipped when no view is attached.
     */
    override fun requestCoaches(department: String) {
        interactor.getEmployees(department)
                .observeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError ={
                    ErrorHandler().handle(it)
                    view?.showEmployees(listOf())
                }, onNext ={
                    view?.saveCoaches(it)
                    view?.showEmployees(mapper.map(it))
                })
    }

    override fun employeeClicked(item: CoachData) {
        router.showCoach(item)
    }

    override fun getMapperInstance(): TeamUIMapper {
        return  mapper
    }

    override fun openChat() {
        router.openChat()
    }

    override fun openFaq() {
        view?.openUrlExternal("https://help.clubs-portal.example/knowledge/trainers_app/")
    }


}
