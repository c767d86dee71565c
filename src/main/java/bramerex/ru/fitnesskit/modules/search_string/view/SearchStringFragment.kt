/*
 * Shows a search field above a list of matches; initPresenter attaches the presenter through the
 * assembler. Debounced text changes go to the presenter, which answers through showData, and a
 * tapped match is passed back to it. The adapter reads the fragment's own list, so showData
 * replaces that list's contents and then notifies the adapter.
 */
package bramerex.ru.fitnesskit.modules.search_string.view

import android.os.Bundle
import android.view.View
import com.github.nitrico.lastadapter.LastAdapter
import com.jakewharton.rxbinding2.widget.textChanges
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.search_fragment.*
import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.ComponentFoundItemBinding
import bramerex.ru.fitnesskit.modules.search_string.SearchStringAssembler
import bramerex.ru.fitnesskit.modules.search_string.presenter.SearchStringPresenter
import bramerex.ru.fitnesskit.modules.search_string.presenter.item.FoundItem
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem

class SearchStringFragment: BaseFragment<SearchStringPresenter>(), SearchStringView {

    companion object {
        /**
         * Bundle key for the text placed in the field when the screen opens.
         */
        private const val VALUE_ARGUMENT = "VALUE_ARGUMENT"

        fun newInstance(value: String) : SearchStringFragment {
            val fragment = SearchStringFragment()

            val arguments = Bundle()
            arguments.putString(VALUE_ARGUMENT, value)

            fragment.arguments = arguments

            return fragment
        }
    }

    /**
     * Holds the divider and match rows in display order; both the adapter and the click handler
     * index into it.
     */
    val list = mutableListOf<Any>()

    private val adapter = LastAdapter(list, BR.item)
            .map<FullDividerItem>(R.layout.component_full_divider)
            .map<FoundItem, ComponentFoundItemBinding>(R.layout.component_found_item) {
                onClick {
                    hideKeyboard()

                    // Only FoundItem rows have this click handler, so the row at adapterPosition
                    // is cast to FoundItem.
                    presenter.foundItemClicked(list[it.adapterPosition] as FoundItem)
                }
            }

    override fun initPresenter() {
        SearchStringAssembler().assemble(this)
    }

    override fun requestData() {

    }

    override fun showData(data: List<Any>) {
        list.clear()
        list.addAll(data)
        adapter.notifyDataSetChanged()
    }

    private fun getInitialValue(): String {
        // With no arguments or no saved key, the field starts empty.
        return arguments?.getString(VALUE_ARGUMENT) ?: ""
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        setToolbarTitle(getString(R.string.search_string_title_choose_name_for_lesson))

        // The text is set before subscribing, and textChanges emits the current text on subscribe,
        // so the initial value starts the first search.
        searchEditText.getEditText().setText(getInitialValue())
        searchEditText.getEditText().hint = getString(R.string.search_string_input_name_for_lesson)

        searchEditText.getEditText()
                .textChanges()
                .debounce(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    presenter.requestData(searchEditText.getEditText().text.toString())
                }

        adapter.into(searchRecyclerView)
    }

    override fun getLayoutResource(): Int {
        return R.layout.search_fragment
    }

}
