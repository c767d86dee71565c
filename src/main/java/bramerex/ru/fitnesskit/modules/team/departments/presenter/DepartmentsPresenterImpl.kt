/*
 * Runs the departments screen: it loads employees, turns their department names into a sorted list
 * of items, and passes clicks to the router. Employee data is mapped on a computation thread and
 * delivered to the view on the main thread. Errors are handled by ErrorHandler before the view is
 * updated.
 */
package bramerex.ru.fitnesskit.modules.team.departments.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.TreeSet

import bramerex.ru.fitnesskit.base.BasePresenter2
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.team.departments.router.DepartmentsRouter
import bramerex.ru.fitnesskit.modules.team.departments.view.DepartmentsView
import bramerex.ru.fitnesskit.modules.team.team.model.interactor.EmployeesInteractor
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData

class DepartmentsPresenterImpl(view: DepartmentsView,
                               private val interactor: EmployeesInteractor,
                               val mapper: DepartmentsMapper,
                               private val router: DepartmentsRouter)
    : BasePresenter2<DepartmentsView>(view), DepartmentsPresenter {

    override fun getMapperInstance(): DepartmentsMapper = mapper

    override fun requestDepartments() {
        // The interactor's stream is reduced to department items off the main thread, and the view
        // is only touched on the main thread.
        interactor.getEmployees()
                .observeOn(Schedulers.computation())
                .map { getDepartments(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onNext = {
                            view?.showDepartments(it)
                        },
                        onError = {
                            ErrorHandler().handle(it)
                            view?.showDepartments(listOf())
                        }
                )
    }

    override fun employeeClicked(item: CoachData) {
        router.showCoach(item)
    }

    override fun departmentClicked(department: String) {
        router.openDepartmentTeam(department)
    }

    override fun openFaq() {
        // The FAQ opens in an external viewer through the view rather than through the router.
        view?.openUrlExternal("https://help.trainer-portal.example/knowledge/trainers_app/")
    }

    override fun openChat() {
        router.openChat()
    }

    override fun getAllEmployees() {
        // Unlike requestDepartments, this passes the team to the view unmapped and with no thread
        // switch before observeOn. When it fails, the view is not updated.
        interactor.getTeam()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onNext = {
                            view?.setCoaches(it)
                        },
                        onError = {
                            ErrorHandler().handle(it)
                        }
                )
    }

    // Collects the distinct department names of all coaches, sorted alphabetically
    private fun getDepartments(coaches: List<CoachData>): List<Any> {
        // TreeSet removes duplicate names and sorts by case-sensitive String order. For example,
        // coaches in ["Yoga", "Gym"] and ["Gym"] give {"Gym", "Yoga"}, which maps to four items.
        val departments: MutableSet<String> = TreeSet()

        coaches.forEach { coach ->
            coach.departments.forEach { department ->
                departments.add(department.name)
            }
        }

        return mapper.map(departments)
    }

}
