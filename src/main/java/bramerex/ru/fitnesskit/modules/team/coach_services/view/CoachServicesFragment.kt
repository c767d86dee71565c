/*
 * Shows a coach's services by reusing the categories screen with its search field hidden. The
 * seller id is handed in through the fragment arguments, and the coach-services assembler supplies
 * the presenter that loads the data.
 */
package bramerex.ru.fitnesskit.modules.team.coach_services.view

import android.os.Bundle
import android.view.View

import bramerex.ru.fitnesskit.modules.goods.categories_v2.view.CategoriesFragment
import bramerex.ru.fitnesskit.modules.team.coach_services.CoachServicesAssembler

class CoachServicesFragment : CategoriesFragment() {

    override fun requestData() {
        presenter.requestData()
    }

    override fun initViews(view: View) {
        super.initViews(view)

        // This runs after the base initViews, so hiding the search field is the last change made
        // to it during setup.
        binding.searchView.visibility = View.GONE
    }

    override fun showData(data: List<Any>) {
        super.showData(data)
    }

    companion object {

        fun newInstance(sellerId: String): CategoriesFragment {
            val fragment = CoachServicesFragment()

            val arguments = Bundle()
            // Arguments in a Bundle are kept by Android when it recreates the fragment, so the
            // seller id is still there after a configuration change.
            arguments.putString("SELLER_ID_ARGUMENT", sellerId)

            fragment.arguments = arguments

            return fragment
        }

    }

    override fun initPresenter() {
        // The assembler builds the dependencies and sets the presenter on this fragment.
        CoachServicesAssembler().assemble(this)
    }
}
