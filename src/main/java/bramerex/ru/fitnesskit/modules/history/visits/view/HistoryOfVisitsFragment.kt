/*
 * Shows one client's visit history in a RecyclerView and the error screens for an empty result, a
 * failure message or no network. The client id passed to newInstance travels through the fragment
 * arguments. requestData puts up a loading screen and asks the presenter for that client's visits.
 * The presenter answers through one of the view callbacks below. A non-empty result replaces the
 * contents of the list shared with the adapter.
 */
package bramerex.ru.fitnesskit.modules.history.visits.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.github.nitrico.lastadapter.LastAdapter

import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.DefaultFragmentBinding
import bramerex.ru.fitnesskit.modules.history.visits.HistoryOfVisitsAssembler
import bramerex.ru.fitnesskit.modules.history.visits.mapper.HistoryVisitItem
import bramerex.ru.fitnesskit.modules.history.visits.presenter.HistoryOfVisitsPresenter
import bramerex.ru.fitnesskit.ui.components.items.EmptySpaceItem
import bramerex.ru.fitnesskit.ui.components.items.LineDividerItem

class HistoryOfVisitsFragment : BaseFragment<HistoryOfVisitsPresenter>(), HistoryOfVisitsView {

    companion object {
        /**
         * Stores client_id in the arguments bundle under CLIENT_ID_ARG, where getClientId reads it
         * back.
         */
        fun newInstance(client_id: String): HistoryOfVisitsFragment {
            return HistoryOfVisitsFragment().apply {
                arguments = Bundle().apply { putString(CLIENT_ID_ARG, client_id) }
            }
        }

        private const val CLIENT_ID_ARG = "CLIENT_ID_ARG"
    }

    /**
     * The adapter holds this exact list, so showVisitsHistory changes it in place instead of
     * assigning a new one.
     */
    private val list = mutableListOf<Any>()
    /**
     * Binds each row to the layout's BR.item variable; only these three item classes have a layout
     * mapped.
     */
    private val adapter: LastAdapter = LastAdapter(list, BR.item)
        .map<EmptySpaceItem>(R.layout.component_empty_space)
        .map<LineDividerItem>(R.layout.component_line_divider)
        .map<HistoryVisitItem>(R.layout.component_history_visit_item)

    lateinit var binding: DefaultFragmentBinding

    override fun getLayoutResource(): Int {
        return R.layout.default_fragment
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = DefaultFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun initPresenter() {
        // The assembler receives this fragment and sets up its presenter.
        HistoryOfVisitsAssembler().assemble(this)
    }

    override fun requestData() {
        // The loading screen goes up before the request so it covers the wait for a presenter
        // callback.
        addLoadingScreen()
        presenter.requestVisitsHistory(getClientId())
    }

    override fun initViews(view: View) {
        super.initViews(view)
        adapter.into(binding.recyclerView)
    }

    override fun showVisitsHistory(data: List<Any>) {
        removeErrorScreen()

        // An empty result leaves any earlier rows in the list and shows an error screen instead;
        // the client app adds a chat action beside the FAQ one.
        if (data.isEmpty()) {
            // Client app users can also contact a coach via chat
            if (Settings.IS_CLIENT_APPLICATION) {
                addErrorScreen("", getString(R.string.no_training_or_visits_found),
                    R.drawable.ic_mail_icon, binding.recyclerView,
                    binding.containerForErrorFragment,
                    getString(R.string.btn_chat_coach_content_description),
                    { presenter.openFaq() },
                    { presenter.openChat() })
            } else {
                addErrorScreen("", getString(R.string.no_training_or_visits_found),
                    R.drawable.ic_mail_icon, binding.recyclerView,
                    binding.containerForErrorFragment,
                    infoButton = { presenter.openFaq() })
            }
        } else {
            // Clearing before addAll replaces the rows rather than appending, so a repeated load
            // shows no duplicates.
            list.clear()
            list.addAll(data)
            adapter.notifyDataSetChanged()
        }
    }

    override fun addErrorWithMessageScreen(message: String) {
        removeErrorScreen()

        // The label carries the failure message, with only an FAQ button.
        addErrorScreen(label = message, image = R.drawable.ic_sad_smile,
            view = binding.recyclerView,
            container = binding.containerForErrorFragment,
            infoButton = { presenter.openFaq() })
    }

    override fun showNetworkError() {
        // No button lambdas are passed here, unlike the other error screens.
        addErrorScreen("", getString(R.string.no_internet_connection),
            R.drawable.ic_wifi_off, binding.recyclerView, binding.containerForErrorFragment)
    }

    /**
     * Missing arguments or a missing key give an empty string, which still reaches the presenter.
     */
    private fun getClientId() = arguments?.getString(CLIENT_ID_ARG) ?: ""
}
