/*
 * Builds the rows of the analysis list. getView reuses the recycled row when one is given,
 * otherwise inflates analysis_list_item, then shows the title of the item at that position.
 */
package bramerex.ru.fitnesskit.modules.analysis.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseListViewAdapter2
import bramerex.ru.fitnesskit.modules.analysis.presenter.AnalysisData
import bramerex.ru.fitnesskit.modules.analysis.presenter.AnalysisPresenter

class AnalysisAdapter(context: Context?, presenter: AnalysisPresenter) : BaseListViewAdapter2<AnalysisPresenter, AnalysisData>(context, presenter) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view : View? = convertView
        // Inflating only when convertView is null lets the ListView recycle rows instead of
        // building a new one for each item.
        if (view == null) {
            view = lInflater.inflate(R.layout.analysis_list_item, parent, false)
        }
        val tvName = view?.findViewById<TextView>(R.id.name)
        tvName?.text = getItem(position).title
        return view!!
    }
}
