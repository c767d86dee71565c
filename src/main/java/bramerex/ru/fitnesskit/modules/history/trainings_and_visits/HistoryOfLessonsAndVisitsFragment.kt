/*
 * Hosts the history screen as two tabs, trainings and visits, backed by a ViewPager2. The fragment
 * sets the toolbar title and back button, and it forwards its own client-id argument to both pages
 * through the adapter. Because the binding is inflated in onCreateView and used in onViewCreated,
 * that call order must hold.
 */
package bramerex.ru.fitnesskit.modules.history.trainings_and_visits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.tabs.TabLayoutMediator

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.DefaultTabsScreenBinding

class HistoryOfLessonsAndVisitsFragment : BaseFragment<Any>() {
    private lateinit var binding: DefaultTabsScreenBinding
    private lateinit var viewPagerAdapter: HistoryOfLessonsAndVisitsAdapter

    companion object {
        /**
         * Uses the same key string as the trainings fragment, but each fragment reads only its own
         * bundle.
         */
        const val CLIENT_ID_ARG = "CLIENT_ID_ARG"
        fun newInstance(client_id: String = ""): HistoryOfLessonsAndVisitsFragment {
            val fragment = HistoryOfLessonsAndVisitsFragment()
            val bundle = Bundle()
            bundle.putString(CLIENT_ID_ARG, client_id)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutResource(): Int = R.layout.default_tabs_screen

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DefaultTabsScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun showNetworkError() {
        // ignore
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTabs()
        setToolbarTitle(getString(R.string.training_history_title))
        showToolbarBackButton(true)
    }

    private fun setTabs() {
        val titles = arrayOf(
            getString(R.string.trainings_title),
            getString(R.string.visits_title)
        )
        val clientId = getClientId()
        // childFragmentManager nests the pages under this fragment, so they are managed alongside
        // it.
        viewPagerAdapter =
            HistoryOfLessonsAndVisitsAdapter(childFragmentManager, lifecycle, clientId)
        binding.viewPager.adapter = viewPagerAdapter
        // Titles are looked up by position, so the array order must match the adapter's order,
        // which is 0 for trainings and 1 for visits. attach links the tabs to the pager.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }

    private fun getClientId(): String {
        // Returns an empty string when no id was passed.
        return arguments?.getString(CLIENT_ID_ARG) ?: ""
    }

}
