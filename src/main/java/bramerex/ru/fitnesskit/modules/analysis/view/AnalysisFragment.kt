/*
 * Shows the analysis list. initPresenter wires the presenter through AnalysisAssembler.
 * initViewsKotlin sets up the toolbar, attaches an AnalysisAdapter backed by that presenter and
 * sends row clicks to presenter.analysisSelected. requestData asks the presenter to load, and
 * updateView refreshes the list once data changes.
 */
package bramerex.ru.fitnesskit.modules.analysis.view

import android.os.Bundle
import android.view.View
import android.widget.ListView
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.analysis.AnalysisAssembler
import bramerex.ru.fitnesskit.modules.analysis.AnalysisSettings
import bramerex.ru.fitnesskit.modules.analysis.presenter.AnalysisPresenter

class AnalysisFragment : BaseFragment<AnalysisPresenter>(), AnalysisView {

    override fun getLayoutResource(): Int {
        return R.layout.analysis_fragment
    }

    override fun initPresenter() {
        AnalysisAssembler().assemble(this)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(AnalysisSettings.TITLE)
        showToolbarBackButton(true)
        // The presenter must already be assigned at this point, because it is passed into the
        // adapter's constructor.
        this.view!!.findViewById<ListView>(R.id.listView).adapter = AnalysisAdapter(context, presenter)
        this.view!!.findViewById<ListView>(R.id.listView).setOnItemClickListener { _, _, position, _ ->
            presenter.analysisSelected(position)
        }
    }

    override fun requestData() {
        presenter.requestAnalysis()
    }

    override fun updateView() {
        // The adapter is looked up again instead of kept in a field, and a missing adapter of
        // another type is simply skipped.
        val adapter : AnalysisAdapter? = view!!.findViewById<ListView>(R.id.listView)?.adapter as? AnalysisAdapter
        adapter?.notifyDataSetChanged()
        // A count of zero shows AnalysisSettings.EMPTY_TEXT in an error label, and any nonzero
        // count removes it, so the label follows each update.
        if (presenter.analysisCount == 0) addErrorLabel(AnalysisSettings.EMPTY_TEXT) else removeErrorLabel()
    }
}
