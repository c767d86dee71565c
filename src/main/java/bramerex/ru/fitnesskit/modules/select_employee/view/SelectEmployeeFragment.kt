/*
 * Lets the user pick a trainer for a product. Both the product and the list of employee services
 * travel in the fragment arguments, and the presenter reads them back through getProduct,
 * getEmployeeIds and getEmployees. The presenter pushes finished rows into showTrainers, which
 * refills the shared list that the adapter draws. The adapter is built when the fragment is
 * constructed and is attached to the RecyclerView only once the view exists. Taps on trainer rows
 * go back to the presenter through trainerClicked.
 */
package bramerex.ru.fitnesskit.modules.select_employee.view

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.github.nitrico.lastadapter.BR
import com.github.nitrico.lastadapter.LastAdapter

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.SurgutComponentTrainerItemViewBinding
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData
import bramerex.ru.fitnesskit.modules.goods.product_description.model.entity.EmployeeService
import bramerex.ru.fitnesskit.modules.select_employee.SelectEmployeeAssembler
import bramerex.ru.fitnesskit.modules.select_employee.presenter.SelectEmployeePresenter
import bramerex.ru.fitnesskit.ui.components.items.EmptySpaceItem
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem
import bramerex.ru.fitnesskit.ui.components.items.surgut.TrainerViewItem

class SelectEmployeeFragment : BaseFragment<SelectEmployeePresenter>(), SelectEmployeeView {

    companion object {
        private const val PRODUCT_ARG = "PRODUCT_ARG"
        private const val EMPLOYEES_ARG = "EMPLOYEES_ARG"

        /**
         * The keys used here must match those read in getProduct and getEmployees. Employees are
         * stored as a Parcelable array, so getEmployees has to cast each element back.
         */
        fun newInstance(productData: ProductData, employees: List<EmployeeService>) =
            SelectEmployeeFragment().also {
                it.arguments = Bundle().apply {
                    putParcelable(PRODUCT_ARG, productData)
                    putParcelableArray(EMPLOYEES_ARG, employees.toTypedArray())
                }
            }
    }

    /**
     * The adapter holds this same list instance, so showTrainers must change it in place and never
     * replace it.
     */
    val list: MutableList<Any> = ArrayList()

    private lateinit var adapter: LastAdapter

    init {
        adapter = LastAdapter(list, BR.item)
            .map<TrainerViewItem, SurgutComponentTrainerItemViewBinding>(R.layout.surgut_component_trainer_item_view) {
                onClick {
                    // The row is found by its adapter position in the shared list; divider and
                    // empty-space rows fail the type check and are ignored.
                    val item = list[it.adapterPosition]
                    if (item is TrainerViewItem) {
                        presenter.trainerClicked(item)
                    }
                }
            }
            .map<FullDividerItem>(R.layout.component_full_divider)
            .map<EmptySpaceItem>(R.layout.component_empty_space)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        setToolbarTitle(getString(R.string.team_select_title))

        // The layout from getLayoutResource must contain a RecyclerView with this id.
        val recyclerView = this.view!!.findViewById<RecyclerView>(R.id.recyclerView)
        adapter.into(recyclerView)
    }

    override fun requestData() {
        presenter.requestData()
    }

    override fun getLayoutResource(): Int = R.layout.select_employee_fragment

    override fun showTrainers(data: List<Any>) {
        // The rows are replaced all at once and then fully redrawn, with no diffing.
        list.clear()
        list.addAll(data)
        adapter.notifyDataSetChanged()
    }

    /**
     * Falls back to an empty list when the arguments hold no ProductData.
     */
    override fun getEmployeeIds(): List<String> = getProduct()?.employees ?: emptyList()

    override fun getEmployees(): List<EmployeeService> {
        // Any element that is not an EmployeeService is dropped, and missing arguments or a
        // missing array give an empty list.
        return arguments?.getParcelableArray(EMPLOYEES_ARG)?.mapNotNull { it as? EmployeeService } ?: emptyList()
    }

    override fun getProduct(): ProductData? {
        // The safe cast yields null when the key is absent or holds another type.
        return arguments?.get(PRODUCT_ARG) as? ProductData
    }

    override fun initPresenter() {
        SelectEmployeeAssembler().assemble(this)
    }
}
