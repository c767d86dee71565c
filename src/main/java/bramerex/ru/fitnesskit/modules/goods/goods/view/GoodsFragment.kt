/*
 * Shows the products of one category for one seller, both passed in through the fragment arguments
 * that newInstance builds. The category string serves twice: as the toolbar title and as the
 * filter for the presenter's product request. An empty or missing category falls back to a default
 * title and an empty-string request. The presenter feeds the adapter. updateView refreshes the
 * list and shows a localized empty label when the count is zero. Tapped rows go back to the
 * presenter by position.
 */
package bramerex.ru.fitnesskit.modules.goods.goods.view

import android.os.Bundle
import android.view.View
import android.widget.ListView
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.goods.goods.GoodsAssembler
import bramerex.ru.fitnesskit.modules.goods.goods.GoodsSettings
import bramerex.ru.fitnesskit.modules.goods.goods.presenter.GoodsPresenter

class GoodsFragment : BaseFragment<GoodsPresenter>(), GoodsView {

    companion object {
        const val CATEGORY_ARG = "CATEGORY_ARG"
        const val SELLER_ID_ARGUMENT = "SELLER_ID_ARGUMENT"

        @JvmStatic
        fun newInstance(category: String, sellerId: String): GoodsFragment {
            val fragment = GoodsFragment()
            val args = Bundle()
            args.putString(CATEGORY_ARG, category)
            args.putString(SELLER_ID_ARGUMENT, sellerId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * A missing argument bundle or key yields an empty seller id rather than null.
     */
    override fun getSellerId() = arguments?.getString(SELLER_ID_ARGUMENT) ?: ""

    override fun updateView() {

        (view!!.findViewById<ListView>(R.id.listView)?.adapter as? GoodsAdapter)?.notifyDataSetChanged()
        if (presenter.getCount() == 0)
            addErrorLabel(getString(R.string.empty_list_content_description))
        else
            removeErrorLabel()
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        setToolbarTitle()

        this.view!!.findViewById<ListView>(R.id.listView).adapter = GoodsAdapter(context, presenter)

        this.view!!.findViewById<ListView>(R.id.listView)
                .setOnItemClickListener { _, _, position, _ ->
                    presenter.productTapped(position)
                }
    }

    fun setToolbarTitle() {
        // A missing or non-string argument becomes null, which isNullOrEmpty treats the same as an
        // empty title.
        val title = arguments?.get(CATEGORY_ARG) as? String
        if (title.isNullOrEmpty())
            setToolbarTitle(GoodsSettings.PRODUCTS_TITLE)
        else
            setToolbarTitle(title!!)
    }

    override fun initPresenter() {
        GoodsAssembler().assembleProducts(this)
    }

    override fun requestData() {
        val category = arguments?.get(CATEGORY_ARG) as? String
        presenter.requestProducts(if (category.isNullOrEmpty()) "" else category!!)
    }

    override fun getLayoutResource() = R.layout.goods_fragment

}
