/*
 * Shows the online materials of one category in a RecyclerView with pull-to-refresh. newInstance
 * stores the category in the arguments bundle. The fragment reads it lazily and uses it both as
 * the toolbar title and as the key for every presenter request. The presenter pushes rows through
 * showData or showEmptyScreen, which rewrite the list the adapter wraps. Tapping a row passes its
 * title, file URL and URL to the presenter.
 */
package bramerex.ru.fitnesskit.modules.online_materials.view

import android.os.Bundle
import android.view.View

import com.github.nitrico.lastadapter.LastAdapter

import kotlinx.android.synthetic.main.online_materials_fragment.*

import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.ComponentTitleValueItemBinding
import bramerex.ru.fitnesskit.modules.online_materials.OnlineMaterialsAssembler
import bramerex.ru.fitnesskit.modules.online_materials.presenter.OnlineMaterialsPresenter
import bramerex.ru.fitnesskit.modules.online_materials.presenter.item.OnlineMaterialItem

class OnlineMaterialsFragment: BaseFragment<OnlineMaterialsPresenter>(), OnlineMaterialsView {
    
    private val category: String by lazy {
        // Missing arguments or a missing key give an empty category instead of null.
        arguments?.getString(ONLINE_MATERIAL_ARGUMENT) ?: ""
    }
    
    /**
     * Lazy for the same reason as on the categories screen: list is declared below, and an eager
     * initialiser would read it before it is set.
     */
    private val adapter: LastAdapter by lazy {
        LastAdapter(list, BR.item)
            .map<OnlineMaterialItem, ComponentTitleValueItemBinding>(R.layout.component_title_value_item) {
                onClick {
                    // The row's category field is not forwarded; only title, fileUrl and url reach
                    // the presenter.
                    val onlineMaterial = list[it.adapterPosition] as OnlineMaterialItem
                    presenter.onlineMaterialSelected(
                        onlineMaterial.title,
                        onlineMaterial.fileUrl,
                        onlineMaterial.url
                    )
                }
            }
    }
    
    private val list: MutableList<Any> = mutableListOf()
    
    override fun getLayoutResource(): Int = R.layout.online_materials_fragment
    
    override fun initPresenter() {
        OnlineMaterialsAssembler().assemble(this)
    }
    
    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        setToolbarTitle(category)
        showToolbarBackButton(true)
        srlOnlineMaterials.setOnRefreshListener {
            // The spinner is hidden right away, and the same category is requested again.
            srlOnlineMaterials.isRefreshing = false
            presenter.getOnlineMaterial(category)
        }
        adapter.into(rvOnlineMaterials)
    }
    
    override fun requestData() {
        // Fetches only when no rows are loaded, so a repeat call keeps the current list.
        if (adapter.itemCount == 0) presenter.getOnlineMaterial(category)
    }
    
    override fun showData(data: List<Any>) {
        tvNoMaterials.visibility = View.GONE
        list.clear()
        list.addAll(data)
        adapter.notifyDataSetChanged()
    }
    
    override fun showEmptyScreen() {
        // Clearing the rows first keeps old materials from showing under the empty notice.
        list.clear()
        adapter.notifyDataSetChanged()
        tvNoMaterials.visibility = View.VISIBLE
    }
    
    companion object {
        private const val ONLINE_MATERIAL_ARGUMENT = "ONLINE_MATERIAL_ARGUMENT"
        
        /**
         * Use this instead of the constructor. The category goes in the arguments bundle, which
         * Android keeps when the fragment is recreated.
         */
        fun newInstance(category: String): OnlineMaterialsFragment {
            val fragment = OnlineMaterialsFragment()
            val bundle = Bundle()
            bundle.putString(ONLINE_MATERIAL_ARGUMENT, category)
            fragment.arguments = bundle
            return fragment
        }
    }
}
