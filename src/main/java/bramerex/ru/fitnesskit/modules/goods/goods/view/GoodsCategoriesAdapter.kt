/*
 * Renders each category string from the presenter-backed list as a row showing that text,
 * inflating the categories row layout only when no recycled view is given.
 */
package bramerex.ru.fitnesskit.modules.goods.goods.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseListViewAdapter2
import bramerex.ru.fitnesskit.modules.goods.goods.presenter.GoodsCategoriesPresenter

class GoodsCategoriesAdapter(context: Context?, presenter: GoodsCategoriesPresenter?) :
    BaseListViewAdapter2<GoodsCategoriesPresenter, String>(context, presenter) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        if (convertView == null) {
            convertView = lInflater.inflate(R.layout.goods_categories_list_item, parent, false)
        }

        // Items here are plain strings, so the category itself is the row label.
        convertView?.findViewById<TextView>(R.id.name)?.text = getItem(position)

        return convertView!!
    }

}
