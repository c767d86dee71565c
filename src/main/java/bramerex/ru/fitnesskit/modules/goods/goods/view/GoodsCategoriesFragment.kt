/*
 * Shows the list of goods categories. The assembler wires the presenter, and categories are
 * requested from it. Each refresh updates the list and toggles an empty-list label. A tapped row
 * hands its position to the presenter, which decides what to open.
 */
package bramerex.ru.fitnesskit.modules.goods.goods.view

import android.os.Bundle
import android.view.View
import android.widget.ListView
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.goods.goods.GoodsAssembler
import bramerex.ru.fitnesskit.modules.goods.goods.GoodsSettings
import bramerex.ru.fitnesskit.modules.goods.goods.presenter.GoodsCategoriesPresenter

@Deprecated("Use @{CategoriesFragment}")
class GoodsCategoriesFragment : BaseFragment<GoodsCategoriesPresenter>(), GoodsCategoriesView {

    /**
     * Returns an empty seller id because this screen reads no arguments.
     */
    override fun getSellerId() = ""

    override fun updateView() {
        (view!!.findViewById<ListView>(R.id.listView)?.adapter as? GoodsCategoriesAdapter)?.notifyDataSetChanged()
        // The adapter is refreshed first, so the rows and the empty label reflect the same
        // presenter count.
        if (presenter.getCount()==0)
            addErrorLabel(GoodsSettings.EMPTY_GOODS_LIST)
        else
            removeErrorLabel()
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        setToolbarTitle(GoodsSettings.CATEGORIES_TITLE)

        this.view!!.findViewById<ListView>(R.id.listView)
                .setOnItemClickListener { _, _, position, _ ->
                    presenter.categoryTapped(position)
                }

        this.view!!.findViewById<ListView>(R.id.listView).adapter = GoodsCategoriesAdapter(context, presenter)
    }

    override fun initPresenter() {
        GoodsAssembler().assemble(this)
    }

    override fun requestData() {
        presenter.requestCategories()
    }

    override fun getLayoutResource() = R.layout.goods_categories_fragment

}
