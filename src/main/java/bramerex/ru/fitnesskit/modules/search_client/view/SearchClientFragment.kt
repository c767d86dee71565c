/*
 * Shows the client search screen. Text typed into the search field is sent to the presenter as a
 * Value once it is longer than two characters and has not changed for 500 ms. The items the
 * presenter returns replace the recycler list. Tapping a found client hides the keyboard and hands
 * that item to the presenter. The flow storage reaches the fragment through a companion field that
 * newInstance sets and initPresenter reads when it calls the assembler.
 */
package bramerex.ru.fitnesskit.modules.search_client.view

import android.os.Bundle
import android.view.View
import com.github.nitrico.lastadapter.LastAdapter
import com.jakewharton.rxbinding2.widget.textChanges
import kotlinx.android.synthetic.main.search_client_fragment.view.*
import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.ComponentFoundClientItemBinding
import bramerex.ru.fitnesskit.modules.search_client.SearchClientAssembler
import bramerex.ru.fitnesskit.modules.search_client.model.entity.Value
import bramerex.ru.fitnesskit.modules.search_client.model.flow_storage.SearchClientFlowStorage
import bramerex.ru.fitnesskit.modules.search_client.presenter.SearchClientPresenter
import bramerex.ru.fitnesskit.modules.search_client.presenter.item.FoundClientItem
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem
import java.util.concurrent.TimeUnit

class SearchClientFragment : BaseFragment<SearchClientPresenter>(), SearchClientView {

    companion object {
        private const val FLOW_STORAGE_ARGUMENT = "FLOW_STORAGE_ARGUMENT"
        /**
         * Lives in the companion, so every instance shares it, and each newInstance call
         * overwrites the value from earlier calls.
         */
        private var currentFlowStorage: SearchClientFlowStorage? = null

        fun newInstance(flowStorage: SearchClientFlowStorage): SearchClientFragment {
            currentFlowStorage = flowStorage
            return SearchClientFragment()
        }
    }

    /**
     * The adapter was created over this exact list object, so new data must go into it in place
     * rather than replacing the list.
     */
    val list = mutableListOf<Any>()
    private val adapter = LastAdapter(list, BR.item)
        .map<HeaderItem>(R.layout.component_header_item)
        .map<FullDividerItem>(R.layout.component_full_divider)
        .map<FoundClientItem, ComponentFoundClientItemBinding>(R.layout.component_found_client_item) {
            onClick {
                hideKeyboard()
                // adapterPosition indexes a list that can also hold headers and dividers. The cast
                // holds only because this click handler is registered for the FoundClientItem
                // layout alone.
                presenter.foundClientItemClicked(list[it.adapterPosition] as FoundClientItem)
            }
        }

    override fun initPresenter() {
        // Falls back to the shared storage when the fragment was not created via newInstance
        val flowStorage = currentFlowStorage ?: SearchClientFlowStorage.getInstance()
        SearchClientAssembler().assemble(
            view = this,
            flowStorage = flowStorage
        )
    }

    override fun requestData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().searchClientEditText.editText.apply {
            hint = getString(R.string.search_client_hint_input_name_or_phone)

            textChanges()
                .filter {
                    // For example, "ab" is dropped, while "abc" passes the filter and is sent only
                    // if no further change arrives within 500 ms.
                    it.length > 2
                }
                .debounce(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    presenter.requestData(Value(it.toString()))
                }
        }
    }

    override fun showFoundClientsData(data: List<Any>) {
        // Replaces the whole content, then redraws every row, since no finer change notice is
        // given.
        list.clear()
        list.addAll(data)
        adapter.notifyDataSetChanged()
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        setToolbarTitle(getString(R.string.search_client_title_add_client))
        adapter.into(requireView().searchClientRecyclerView)
    }

    override fun getLayoutResource(): Int = R.layout.search_client_fragment
}
