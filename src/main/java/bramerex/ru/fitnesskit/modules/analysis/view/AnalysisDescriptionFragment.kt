/*
 * A web-view screen that takes its screen name from a string resource and gets its title and link
 * through newInstance.
 */
package bramerex.ru.fitnesskit.modules.analysis.view

import android.os.Bundle
import kotlin.Unit
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.web_view_screen.view.WebViewScreenFragment

class AnalysisDescriptionFragment : WebViewScreenFragment<Unit>() {
    override fun getScreenName(): String = getString(R.string.analysis_title_descr_materials)


    companion object {
        // Stores the title and link in the fragment's arguments under SCREEN_TITLE and
        // WEB_VIEW_LINK, so they stay with the fragment when Android recreates it.
        fun newInstance(title: String, webViewLink: String): AnalysisDescriptionFragment {
            val fragment = AnalysisDescriptionFragment()
            val args = Bundle()
            args.putString("SCREEN_TITLE", title)
            args.putString("WEB_VIEW_LINK", webViewLink)
            fragment.arguments = args
            return fragment
        }
    }
}
