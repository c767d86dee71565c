/*
 * Renders each product from the presenter-backed list as a row that shows only the product name,
 * reusing a recycled row view when the list supplies one.
 */
package bramerex.ru.fitnesskit.modules.goods.goods.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseListViewAdapter2
import bramerex.ru.fitnesskit.modules.goods.goods.model.entity.ProductData
import bramerex.ru.fitnesskit.modules.goods.goods.presenter.GoodsPresenter

class GoodsAdapter(context: Context?, presenter: GoodsPresenter?) :
    BaseListViewAdapter2<GoodsPresenter, ProductData>(context, presenter) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        // A row is inflated only when no recycled view is passed in. attachToRoot is false because
        // the ListView adds the row itself.
        if (convertView == null) {
            convertView = lInflater.inflate(R.layout.goods_list_item, parent, false)
        }

        convertView?.findViewById<TextView>(R.id.name)?.text = getItem(position).name

        return convertView!!
    }

}
