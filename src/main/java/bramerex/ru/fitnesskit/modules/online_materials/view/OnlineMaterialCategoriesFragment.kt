/*
 * Shows the online material categories in a RecyclerView with pull-to-refresh. The presenter fills
 * the screen through showData or showEmptyScreen. Both rewrite the list field that the adapter
 * wraps and then notify the adapter, so list and adapter share one backing list. Tapping a row
 * sends that row's category name to the presenter. Data is requested when the adapter has no rows,
 * or on a manual refresh.
 */
package bramerex.ru.fitnesskit.modules.online_materials.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.github.nitrico.lastadapter.LastAdapter

import kotlinx.android.synthetic.main.online_material_categories_fragment.*

import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.ComponentTitleValueItemBinding
import bramerex.ru.fitnesskit.modules.online_materials.OnlineMaterialCategoriesAssembler
import bramerex.ru.fitnesskit.modules.online_materials.presenter.OnlineMaterialCategoriesPresenter
import bramerex.ru.fitnesskit.modules.online_materials.presenter.item.OnlineMaterialCategoryItem

class OnlineMaterialCategoriesFragment: BaseFragment<OnlineMaterialCategoriesPresenter>(), OnlineMaterialCategoriesView {
    
    /**
     * Lazy so that it is built on first use, after list is set. list is declared below, and an
     * eager initialiser here would read it before initialisation.
     */
    private val adapter: LastAdapter by lazy {
        LastAdapter(list, BR.item)
        .map<OnlineMaterialCategoryItem, ComponentTitleValueItemBinding>(R.layout.component_title_value_item) {
            onBind {
                // These descriptions are set on every bind, so recycled rows get them too.
                it.itemView.contentDescription = getString(R.string.online_material_content_description)
                it.itemView.findViewById<ImageView>(R.id.arrow).contentDescription = getString(R.string.open_arrow_content_description)
            }
            // adapterPosition indexes list directly. The cast assumes every row is a category
            // item, which is what the category mapper produces.
            onClick { presenter.onlineMaterialCategorySelected((list[it.adapterPosition] as OnlineMaterialCategoryItem).category) }
        }
    }
    
    private val list: MutableList<Any> = mutableListOf()
    
    override fun getLayoutResource(): Int = R.layout.online_material_categories_fragment
    
    override fun initPresenter() {
        OnlineMaterialCategoriesAssembler().assemble(this)
    }
    
    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.online_category))
        showToolbarBackButton(true)
        srlOnlineMaterialCategories.setOnRefreshListener {
            // The spinner is cleared at once instead of when loading ends.
            srlOnlineMaterialCategories.isRefreshing = false
            presenter.getOnlineMaterialCategories()
        }
        adapter.into(rvOnlineMaterialCategories)
    }
    
    override fun requestData() {
        // Skips the request when rows are already shown, so a repeat call keeps the current list.
        if (adapter.itemCount == 0) presenter.getOnlineMaterialCategories()
    }
    
    override fun showData(data: List<Any>) {
        tvNoCategories.visibility = View.GONE
        list.clear()
        list.addAll(data)
        adapter.notifyDataSetChanged()
    }
    
    override fun showEmptyScreen() {
        // The list is emptied before the notice appears, so no stale rows stay behind it.
        list.clear()
        adapter.notifyDataSetChanged()
        tvNoCategories.visibility = View.VISIBLE
    }
}
