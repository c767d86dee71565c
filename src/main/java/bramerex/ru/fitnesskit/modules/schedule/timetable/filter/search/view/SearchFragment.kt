/*
 * Fragment that shows a searchable checkbox list for one branch and forwards every user action to
 * SearchPresenter. newInstance stores the branch name in the arguments, and initPresenter passes
 * it to SearchAssembler to build the presenter. The presenter pushes rows back through showData,
 * which refills the list shared with the LastAdapter. Checkbox taps, apply, reset, select-all and
 * every query change go to the presenter, and updateButtonState switches the reset button on or
 * off.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.search.view

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import kotlinx.android.synthetic.main.search_filter_fragment.view.*
import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.ComponentCheckboxBinding
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.search.SearchAssembler
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.search.presenter.SearchPresenter
import bramerex.ru.fitnesskit.ui.components.items.CheckBoxItem
import bramerex.ru.fitnesskit.ui.components.items.EmptySpaceItem
import bramerex.ru.fitnesskit.ui.components.items.surgut.TitleItem

open class SearchFragment : BaseFragment<SearchPresenter>(), SearchView {

    companion object {
        private const val BRANCH_ARG = "BRANCH_ARG"

        fun newInstance(branch: String): SearchFragment {
            val args = Bundle()
            args.putString(BRANCH_ARG, branch)
            val fragment = SearchFragment().apply {
                arguments = args
            }
            return fragment
        }
    }

    /**
     * Backing list handed to the adapter at construction; it must be changed in place, because the
     * adapter keeps this same instance.
     */
    private val list = mutableListOf<Any>()

    protected var adapter: LastAdapter

    init {
        adapter = LastAdapter(list, BR.item)
            .map<EmptySpaceItem>(R.layout.component_empty_space)
            .map<TitleItem>(R.layout.surgut_component_title)
            .map<CheckBoxItem>(Type<ComponentCheckboxBinding>(R.layout.component_checkbox).apply {
                // The presenter is read only when a row is tapped, not when the adapter is built
                // in init, and taps on rows whose item or text is null are ignored.
                onClick {
                    it.binding.item?.text?.let {
                        presenter.itemClicked(it)
                    }
                }
            })
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        adapter.into(this.view!!.recyclerView)
        this.view!!.applyButton.setOnClickListener {
            presenter.applyClicked()
        }
        this.view!!.resetButton.setOnClickListener {
            presenter.resetClicked()
            // Clearing the query also fires onQueryTextChange, so the presenter then receives
            // search with an empty string.
            this.view!!.searchView.setQuery("", false)
        }
        this.view!!.selectAllButton.setOnClickListener {
            presenter.selectAllClicked()
        }
        // Clears the background of the SearchView's built-in search plate.
        this.view!!.searchView.findViewById<View>(androidx.appcompat.R.id.search_plate)
            .setBackgroundColor(Color.TRANSPARENT)
        this.view!!.searchView.setOnQueryTextListener(object : androidx.appcompat.widget.SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                query?.let {
                    presenter.search(it)
                }
                // Returning true marks the submit as handled, so the SearchView does not run its
                // default submit action.
                return true
            }

            // Searches on every keystroke, so typing and submitting both lead to the same
            // presenter call.
            override fun onQueryTextChange(newText: String?): Boolean {
                newText?.let {
                    presenter.search(it)
                }
                return true
            }
        })
    }

    override fun showData(data: List<Any>) {
        list.clear()
        list.addAll(data)
        adapter.notifyDataSetChanged()
    }

    override fun requestData() {
        presenter.requestData()
    }

    override fun initPresenter() {
        SearchAssembler().assembleBranchLessons(this, getBranch())
    }

    override fun getLayoutResource(): Int {
        return R.layout.search_filter_fragment
    }

    private fun getBranch(): String {
        // Falls back to an empty string when the fragment was created without newInstance or the
        // argument is missing.
        return arguments?.getString(BRANCH_ARG) ?: ""
    }

    override fun updateButtonState(hasFilter: Boolean) {
        // Reset is enabled and uses the apply text color only while a filter is active; otherwise
        // it is disabled and uses the throw-off color.
        if (hasFilter) {
            view!!.resetButton.isEnabled = true
            view!!.resetButton.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.filter_apply_btn_text_color,
                    null
                )
            )
        } else {
            view!!.resetButton.isEnabled = false
            view!!.resetButton.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.filter_throw_off_btn_text_color,
                    null
                )
            )
        }
    }
}
