/*
 * Loads coaches, matches them to the employee entries the view supplies, and shows the matches as
 * trainer list items. A tap then turns the chosen trainer and the view's product into pre-payment
 * data for the router. requestData shows progress and fetches coaches from the interactor.
 * Matching and mapping run on the computation scheduler, and the result comes back to the main
 * thread before the view is touched.
 */
package bramerex.ru.fitnesskit.modules.select_employee.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData
import bramerex.ru.fitnesskit.modules.goods.product_description.model.entity.EmployeeService
import bramerex.ru.fitnesskit.modules.goods.product_description.model.router.ProductDescriptionRouter
import bramerex.ru.fitnesskit.modules.payment.OperationType
import bramerex.ru.fitnesskit.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.fitnesskit.modules.select_employee.view.SelectEmployeeView
import bramerex.ru.fitnesskit.modules.team.team.model.interactor.EmployeesInteractor
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData
import bramerex.ru.fitnesskit.ui.components.items.surgut.TrainerViewItem
import bramerex.ru.fitnesskit.util.subscribeWithDefaultError

class SelectEmployeePresenterImpl(
        private val view: SelectEmployeeView,
        private val mapper: SelectEmployeeUIMapper,
        private val interactor: EmployeesInteractor,
        private val router: ProductDescriptionRouter
) : SelectEmployeePresenter {
    override fun requestData() {
        view.showProgressBar()

        // Only delivery to the view is switched to the main thread, so the matching and sorting
        // below never run on it.
        val observable = interactor.getEmployees()
                .observeOn(Schedulers.computation())
                .map { receiveCoachesData(it) }
                .observeOn(AndroidSchedulers.mainThread())

        // The progress bar is hidden on success and on error; an error is also shown and logged.
        observable.subscribeWithDefaultError({
            view.showTrainers(it)

            view.hideProgressBar()
        }, view)
    }

    fun receiveCoachesData(coaches: List<CoachData>): List<Any> {
        var employees = view.getEmployees()
        if (employees.isEmpty()) {
            // No employee entries given: build them from the bare ids without a price
            employees = view.getEmployeeIds().map { EmployeeService(price = "", employeeId = it) }
        }

        return handleEmployees(employees, coaches)
    }

    /**
     * Keeps only employees whose id equals some coach's id and attaches the first such coach to
     * the entry itself, which changes the entry. Unmatched employees are dropped. For example, ids
     * [3, 7] with coaches 7 and 9 give a single entry, for 7.
     */
    private fun handleEmployees(employees: List<EmployeeService>, coaches: List<CoachData>): List<Any> {
        val resultEmployees = ArrayList<EmployeeService>()

        employees.forEach { employee ->
            for (trainerData in coaches) {
                if (employee.employeeId == trainerData.coachId) {
                    employee.coach = trainerData
                    resultEmployees.add(employee)
                    break
                }
            }
        }

        if (resultEmployees.size > 1) {
            // A missing last name sorts as empty, so it comes first. The sort is stable, so equal
            // names keep their input order.
            resultEmployees.sortBy { it.coach?.lastName ?: "" }
        }

        return mapper.mapEmployees(resultEmployees)
    }

    override fun trainerClicked(item: TrainerViewItem) {
        // A tap on an item without an employee does nothing.
        val employee = item.employee ?: return
        openPrePayment(employee)
    }

    private fun openPrePayment(employee: EmployeeService) {
        // No navigation happens without a product or without an attached coach.
        val product = view.getProduct() ?: return
        val trainer = employee.coach ?: return
        // A product named Pilates and a trainer named Coach give "Pilates (Coach)".
        val title = "${product.name} (${trainer.name})"
        // A per-employee price like "1500" becomes 1500.0. An empty price, as built for bare ids,
        // or a non-numeric one falls back to the product price.
        val price = employee.price.toFloatOrNull() ?: product.price
        val prePaymentData = PrePaymentData(
                OperationType.GOODS,
                title,
                product.description,
                product.id,
                price,
                trainer.coachId,
                product.isMembership,
                product.isRecurrent,
                "",
                tin = product.tin
        )
        router.openPrePayment(prePaymentData)
    }
}
