/*
 * Shows the trainer's services in a recycler list with a search field. initPresenter gets the
 * presenter from the assembler, and requestData asks it to load. The presenter pushes rows back
 * through showData, which replaces the adapter's backing list. Typed text goes to the presenter,
 * and tapping a service row passes that row's service to it.
 */
package bramerex.ru.fitnesskit.modules.trainer_services.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.ComponentTitleValueItemBinding
import bramerex.ru.fitnesskit.databinding.TrainerServicesFragmentBinding
import bramerex.ru.fitnesskit.modules.trainer_services.TrainerServicesAssembler
import bramerex.ru.fitnesskit.modules.trainer_services.presenter.ServiceTitleValueItem
import bramerex.ru.fitnesskit.modules.trainer_services.presenter.TrainerServicesPresenter
import bramerex.ru.fitnesskit.ui.TextChangeListener
import bramerex.ru.fitnesskit.ui.components.items.LineDividerItem

open class TrainerServicesFragment : BaseFragment<TrainerServicesPresenter>(), TrainerServicesView, TextChangeListener {

    private lateinit var binding: TrainerServicesFragmentBinding
    /**
     * The adapter holds a reference to this list, so showData must change this same instance
     * rather than assign a new one.
     */
    internal val list = mutableListOf<Any>()
    private var adapter = LastAdapter(list, BR.item)
            .map<ServiceTitleValueItem, ComponentTitleValueItemBinding>(R.layout.component_title_value_item) {
                onClick {
                    (list[it.adapterPosition] as? ServiceTitleValueItem)?.let {
                        presenter.serviceSelected(it.service)
                    } ?: return@onClick
                }
            }
            .map<LineDividerItem>(R.layout.component_line_divider)

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = TrainerServicesFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(view: View) {
        super.initViews(view)

        adapter.into(binding.servicesRecyclerView)

        setToolbarTitle(getString(R.string.choose_service))

        binding.searchView.addTextChangeListener(this)
    }

    override fun getLayoutResource() = R.layout.trainer_services_fragment

    override fun initPresenter() {
        TrainerServicesAssembler().assemble(this)
    }

    override fun requestData() {
        super.requestData()

        presenter.requestServices()
    }

    override fun showData(data: List<Any>) {
        list.clear()
        list.addAll(data)
        // Refreshes the whole list, since its contents can change with every search keystroke.
        adapter.notifyDataSetChanged()
    }

    override fun onTextChanged(text: String) {
        presenter.searchChanged(text)
    }
}
