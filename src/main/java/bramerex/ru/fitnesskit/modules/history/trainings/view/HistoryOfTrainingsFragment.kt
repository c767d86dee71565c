/*
 * Shows one client's training history as a RecyclerView list and swaps in an error screen when the
 * list is empty or loading fails. The client id is stored in the fragment arguments by newInstance
 * and read back when data is requested. The presenter is set up through the assembler and receives
 * the request, while results come back through showHistory, showNetworkError or
 * addErrorWithMessageScreen. All of these share the single mutable list that the adapter renders.
 */
package bramerex.ru.fitnesskit.modules.history.trainings.view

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
import bramerex.ru.fitnesskit.modules.history.trainings.HistoryOfTrainingsAssembler
import bramerex.ru.fitnesskit.modules.history.trainings.mapper.HistoryTrainingItem
import bramerex.ru.fitnesskit.modules.history.trainings.presenter.HistoryOfTrainingsPresenter
import bramerex.ru.fitnesskit.ui.components.items.EmptySpaceItem
import bramerex.ru.fitnesskit.ui.components.items.surgut.SmallTitleItem

class HistoryOfTrainingsFragment : BaseFragment<HistoryOfTrainingsPresenter>(), HistoryOfTrainingsView {

    companion object {
        private const val CLIENT_ID_ARG = "CLIENT_ID_ARG"

        /**
         * The id is kept in the arguments bundle rather than a field, so the framework restores it
         * when it recreates the fragment.
         */
        fun newInstance(client_id: String = ""): HistoryOfTrainingsFragment {
            val fragment = HistoryOfTrainingsFragment()
            val bundle = Bundle()
            bundle.putString(CLIENT_ID_ARG, client_id)
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var binding: DefaultFragmentBinding
    /**
     * The adapter keeps a reference to this exact list, so it must only be changed in place, never
     * reassigned.
     */
    private val list: MutableList<Any> = mutableListOf()
    /**
     * Each mapping ties an item class to its layout, and every item is bound to that layout's item
     * variable.
     */
    private val adapter = LastAdapter(list, BR.item)
        .map<SmallTitleItem>(R.layout.surgut_component_small_title_item)
        .map<EmptySpaceItem>(R.layout.component_empty_space)
        .map<HistoryTrainingItem>(R.layout.component_history_training_item)


    override fun getLayoutResource(): Int = R.layout.default_fragment

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        // Sets the lateinit binding, so initViews, showHistory and the error methods must not run
        // before this.
        binding = DefaultFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initPresenter() {
        HistoryOfTrainingsAssembler().assemble(this)
    }

    override fun requestData() {
        addLoadingScreen()
        // Passes an empty string when no client id was supplied.
        presenter.requestHistory(getClientId())

    }

    override fun initViews(view: View) {
        super.initViews(view)
        adapter.into(binding.recyclerView)
    }

    /**
     * Clears any earlier error and replaces the whole list, which is why the full data-set change
     * is signalled. Empty data shows a no-trainings screen instead: with IS_CLIENT_APPLICATION
     * true it offers both a chat button and an FAQ button, otherwise only FAQ.
     */
    override fun showHistory(data: List<Any>) {
        removeErrorScreen()
        list.clear()
        list.addAll(data)
        adapter.notifyDataSetChanged()
        if (list.isEmpty()) {
            if (Settings.IS_CLIENT_APPLICATION) {
                addErrorScreen(
                    title = "",
                    label = getString(R.string.no_training_or_visits_found),
                    image = R.drawable.ic_mail_icon,
                    view = binding.recyclerView,
                    container = binding.containerForErrorFragment,
                    navigateButtonText = getString(R.string.btn_chat_coach_content_description),
                    infoButton = { presenter.openFaq() },
                    navigateButton = { presenter.openChat() }
                )
            } else {
                addErrorScreen(
                    title = "",
                    label = getString(R.string.no_training_or_visits_found),
                    image = R.drawable.ic_mail_icon,
                    view = binding.recyclerView,
                    container = binding.containerForErrorFragment,
                    infoButton = { presenter.openFaq() },
                )
            }

        } else {
            removeErrorLabel()
        }
    }

    /**
     * Offers no buttons and does not clear a screen that is already shown.
     */
    override fun showNetworkError() {
        addErrorScreen(
            title = "",
            label = getString(R.string.no_internet_connection),
            image = R.drawable.ic_wifi_off,
            view = binding.recyclerView,
            container = binding.containerForErrorFragment
        )
    }

    private fun getClientId(): String {
        // Returns an empty string if there are no arguments or the key is absent.
        return arguments?.getString(CLIENT_ID_ARG) ?: ""
    }

    override fun addErrorWithMessageScreen(message: String) {
        // The current error screen is removed first so the message screen replaces it rather than
        // being added on top.
        removeErrorScreen()
        addErrorScreen(
            label = message,
            image = R.drawable.ic_sad_smile,
            view = binding.recyclerView,
            container = binding.containerForErrorFragment,
            infoButton = { presenter.openFaq() }
        )
    }
}
