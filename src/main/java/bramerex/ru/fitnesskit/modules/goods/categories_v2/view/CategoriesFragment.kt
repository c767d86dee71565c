/*
 * Shows a goods catalogue screen as a list or a two-column grid of categories and products, with a
 * search box above it. Categories come from the fragment arguments or from a fallback, and the
 * presenter either redisplays that cached category or reloads everything. Results arrive through
 * showData, which replaces the shared `list` that both adapters read. Searching works on a
 * separate `searchList` that the presenter fills. Focusing the search box copies the visible items
 * into `bufferList` and then shows the search results.
 */
package bramerex.ru.fitnesskit.modules.goods.categories_v2.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.github.nitrico.lastadapter.LastAdapter
import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.CategoriesFragmentBinding
import bramerex.ru.fitnesskit.databinding.ComponentServicesImageItemBinding
import bramerex.ru.fitnesskit.databinding.ComponentServicesItemBinding
import bramerex.ru.fitnesskit.fk_club.FkClub
import bramerex.ru.fitnesskit.modules.goods.categories_v2.CategoriesAssembler
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.CategoriesPresenter
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.CategoryData
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.mapper.CategoryItem
import bramerex.ru.fitnesskit.modules.goods.categories_v2.presenter.mapper.ProductItem
import bramerex.ru.fitnesskit.modules.goods.categories_v2.view.filter.ResultsFilter
import bramerex.ru.fitnesskit.modules.goods.goods.GoodsSettings

/**
 * Acts as the view for CategoriesPresenter and as a Filterable source for the search box.
 */
open class CategoriesFragment : BaseFragment<CategoriesPresenter>(),
    CategoriesView, Filterable {

    /**
     * Created on first use by getFilter and reused after that.
     */
    private var filter: ResultsFilter? = null

    /**
     * The category being shown. When it is null or has no children and no products, requestData
     * reloads everything.
     */
    var categoryData: CategoryData? = null
    var searchCategory: CategoryData? = null

    /**
     * Holds a snapshot of the items that were on screen when search focus was gained.
     */
    private val bufferList = mutableListOf<Any>()
    private val searchList = mutableListOf<Any>()
    /**
     * Backing list for both adapters; adapter positions index into it directly.
     */
    internal val list = mutableListOf<Any>()

    lateinit var binding: CategoriesFragmentBinding

    override fun getLayoutResource(): Int {
        return R.layout.categories_fragment
    }

    /**
     * Grid adapter: each item class is mapped to the image layout and bound through the `item`
     * binding variable. Clicks are type-checked before they reach the presenter.
     */
    private var adapterGrid = LastAdapter(list, BR.item)
        .map<CategoryItem, ComponentServicesImageItemBinding>(R.layout.component_services_image_item) {
            onBind {
                // Glide loads the image, uses the default goods placeholder while loading or when
                // there is no image, and skips the fade so recycled cells don't flicker.
                val item = list[it.adapterPosition]
                if (item is CategoryItem) {
                    Glide.with(requireContext())
                        .load(item.image)
                        .placeholder(R.drawable.default_goods)
                        .dontAnimate()
                        .into(it.binding.imageService)
                }
            }
            onClick {
                val item = list[it.adapterPosition]
                if (item is CategoryItem) {
                    presenter.categoryClicked(item)
                }
            }

        }
        .map<ProductItem, ComponentServicesImageItemBinding>(R.layout.component_services_image_item) {
            onBind {
                val item = list[it.adapterPosition]
                if (item is ProductItem) {
                    Glide
                            .with(requireContext())
                            .load(item.image)
                            .placeholder(R.drawable.default_goods)
                            .dontAnimate()
                            .into(it.binding.imageService)
                }
            }
            onClick {
                val item = list[it.adapterPosition]
                if (item is ProductItem) {
                    presenter.productClicked(item)
                }
            }

        }

    /**
     * List adapter: the same item classes use the text-only layout, with no image loading.
     */
    private var adapter = LastAdapter(list, BR.item)
        .map<CategoryItem, ComponentServicesItemBinding>(R.layout.component_services_item) {
            onClick {
                val item = list[it.adapterPosition]
                if (item is CategoryItem) {
                    presenter.categoryClicked(item)
                }
            }

        }
        .map<ProductItem, ComponentServicesItemBinding>(R.layout.component_services_item) {
            onClick {
                val item = list[it.adapterPosition]
                if (item is ProductItem) {
                    presenter.productClicked(item)
                }
            }
        }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = CategoriesFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Replaces the visible items. On empty data the error screen is shown and `list` keeps its old
     * contents, though the adapter is still notified.
     */
    override fun showData(data: List<Any>) {
        hideProgressBar()
        removeErrorScreen()
        if (data.isEmpty()) {
            // The error screen is attached over the RecyclerView inside the fragment root.
            addErrorScreen(
                "",
                getString(R.string.product_not_found_string),
                R.drawable.ic_product_circle,
                view!!.findViewById<RecyclerView>(R.id.coachRecyclerView), binding.root
            )
        } else {
            list.clear()
            list.addAll(data)
        }
        hideProgressBar()
        binding.coachRecyclerView.adapter?.notifyDataSetChanged()
    }

    override fun initPresenter() {
        // Builds the presenter wiring, passing the category string argument (empty when the
        // fragment was created with a CategoryData).
        CategoriesAssembler().assemble(this, getCategoryString())
    }

    override fun requestData() {
        try {
            val children = categoryData?.childCategories ?: listOf()
            val products = categoryData?.products ?: listOf()

            // Reloads when the club or user changed, when nothing is cached, or when the cached
            // category is a leaf with neither children nor products. Otherwise the cached category
            // is redisplayed without a fetch.
            if (FkClub.isClubChanged() || FkClub.isUserChanged || categoryData == null || (children.isEmpty() && products.isEmpty())) {
                reloadCategories()
            } else {
                presenter.displayExistingCategory(categoryData!!)
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }


    private fun reloadCategories() {
        // The user-changed flag is cleared before the fetch, so the next requestData reuses the
        // data unless something else changes.
        addLoadingScreen()
        FkClub.isUserChanged = false
        presenter.getAllGoods()
        // Clears the cached category after the fetch is requested.
        categoryData = null
    }

    override fun getSellerId(): String {
        // Returns an empty string when the argument is missing.
        return arguments?.getString(SELLER_ID_ARGUMENT).orEmpty()
    }

    override fun saveSearchList(from: List<Any>) {
        // Clears and refills the same instance that was handed to ResultsFilter, rather than
        // replacing it.
        searchList.clear()
        searchList.addAll(from)
    }

    override fun saveCategoryForSearch(category: CategoryData) {
        searchCategory = category
    }

    override fun getCategoryForSearch(): CategoryData? {
        return searchCategory
    }

    override fun getCategory(): CategoryData? {
        return categoryData
    }

    private fun getCategoryString(): String {
        return arguments?.getString(CATEGORY_STRING_ARGUMENT).orEmpty()
    }

    override fun setCategory(data: CategoryData) {
        // Every category change also refreshes the toolbar title.
        categoryData = data
        setToolbar()
    }

    override fun showProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        binding.progressBar.visibility = View.GONE
    }

    override fun getScreenName(): String {
        // A named category other than the root categories name gets the formatted title, e.g.
        // category "Shoes" uses the with-arguments string. A null, empty or root name falls back
        // to the plain title.
        return if (!getCategory()?.category.isNullOrEmpty() && getCategory()?.category != getString(R.string.categories_name_categories)) {
            getString(R.string.categories_text_goods_categories_with_arguments, getCategory()?.category.orEmpty())
        } else
            getString(R.string.categories_text_goods_categories)
    }

    private fun setToolbar() {
        // A null category name falls back to the root categories title; the back button is shown
        // in every case.
        val title: String = getCategory()?.category ?: getString(R.string.categories_name_categories)
        setToolbarTitle(title)
        showToolbarBackButton(true)
    }

    override fun initViews(view: View) {
        super.initViews(view)
        // Only filled when unset, so a category set earlier by the presenter survives view
        // recreation. Fragments created from a string get MainCategoriesData.data.
        if (categoryData == null) {
            categoryData = arguments?.getParcelable<CategoryData>(CATEGORY_ARGUMENT) ?: MainCategoriesData.data
        }
        binding.searchView.addTextChangeListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                val charSequence = s.toString()
                // An empty query is never sent to the filter, so clearing the text leaves the last
                // results on screen.
                if (charSequence.isNotEmpty()) {
                    getFilter().filter(charSequence)
                }
            }

        })
        // Every branch acts only on gaining focus; losing focus does nothing. Outside the two
        // fixed category names, and for those names when the box already has text, the current
        // items are buffered before the search list is shown. For the fixed names with empty text,
        // the search list is shown without buffering.
        binding.searchView.getEditor().setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && (categoryData?.category != "Категории" && categoryData?.category != "Услуги")) {
                val buffer = mutableListOf<Any>()
                buffer.addAll(list)
                setBufferData(buffer)
                showData(searchList)
            } else if (hasFocus && binding.searchView.getEditor().text.toString().isEmpty()){
                showData(searchList)
            }else if (hasFocus){
                val buffer = mutableListOf<Any>()
                buffer.addAll(list)
                setBufferData(buffer)
                showData(searchList)
            }
        }
        setToolbar()
        setupRV()
    }

    /**
     * Copies into `bufferList` so later changes to `list` don't change the snapshot.
     */
    override fun setBufferData(list: List<Any>) {
        bufferList.clear()
        bufferList.addAll(list)
    }

    override fun setInitCategoryData(category: CategoryData) {

    }


    companion object {
        const val SELLER_ID_ARGUMENT = "SELLER_ID_ARGUMENT"
        private const val CATEGORY_ARGUMENT = "CATEGORY_ARGUMENT"
        private const val CATEGORY_STRING_ARGUMENT = "CATEGORY_STRING_ARGUMENT"
        private const val APPOINTMENT_ID_ARG = "APPOINTMENT_ID_ARG"
        /**
         * appointmentId defaults to an empty string and is stored even when null. getAppointmentId
         * then returns an empty string in both cases.
         */
        fun newInstance(category: CategoryData, sellerId: String, appointmentId: String? = ""): CategoriesFragment {
            val instance = CategoriesFragment()
            val bundle = Bundle()
            bundle.putParcelable(CATEGORY_ARGUMENT, category)
            bundle.putString(SELLER_ID_ARGUMENT, sellerId)
            bundle.putString(APPOINTMENT_ID_ARG, appointmentId)
            instance.arguments = bundle
            return instance
        }

        /**
         * Stores no CategoryData, so initViews uses the fallback category and the assembler
         * receives this string.
         */
        fun newInstance(category: String, sellerId: String): CategoriesFragment {
            val instance = CategoriesFragment()
            val bundle = Bundle()
            bundle.putString(SELLER_ID_ARGUMENT, sellerId)
            bundle.putString(CATEGORY_STRING_ARGUMENT, category)
            instance.arguments = bundle
            return instance
        }
    }

    override fun getAppointmentId(): String {
        return arguments?.getString(APPOINTMENT_ID_ARG).orEmpty()
    }

    override fun clearSearch() {
        // Setting empty text runs afterTextChanged, which skips filtering because the text is
        // empty.
        binding.searchView.getEditor().setText("")
    }

    private fun setupRV() {
        // The global setting picks the layout: a 2-column grid with image cells, or a vertical
        // list with text cells. Only one adapter is attached.
        if (GoodsSettings.USE_GRID) {
            binding.coachRecyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
            adapterGrid.into(binding.coachRecyclerView)
        } else {
            binding.coachRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            adapter.into(binding.coachRecyclerView)
        }
    }

    private fun isPictureAvailableInList(list: List<Any>): Boolean{
        // Returns true at the first category or product with a non-empty image. Any other item
        // type is ignored.
        list.forEach {
            when(it){
                is CategoryItem -> if (it.image.isNotEmpty()) return true
                is ProductItem -> if (it.image.isNotEmpty()) return true
            }
        }
        return false
    }

    override fun getFilter(): Filter {
        // The filter is built once, holding a reference to `searchList` and this fragment.
        if (filter == null) {
            filter = ResultsFilter(this, searchList)
        }
        return filter!!
    }
}
