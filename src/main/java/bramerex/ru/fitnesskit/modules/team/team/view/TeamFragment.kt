/*
 * Shows a searchable list of coaches for one department in a RecyclerView backed by a LastAdapter.
 * requestData asks the presenter for coaches, saveCoaches keeps the full set, and showEmployees or
 * showCoaches refill the displayed rows. Typing in the search view runs a lazily created
 * TeamFilter over the saved coaches, and focusing the search field re-renders the whole saved set.
 * Two companion flags, shared by every instance, decide whether the loading screen appears. Empty
 * results become an error label or an error screen, depending on the callback and the application
 * build.
 */
package bramerex.ru.fitnesskit.modules.team.team.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.Filter
import android.widget.Filterable
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.github.nitrico.lastadapter.LastAdapter

import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.SurgutComponentTrainerItemViewBinding
import bramerex.ru.fitnesskit.databinding.TeamFragmentBinding
import bramerex.ru.fitnesskit.modules.team.filter.TeamFilter
import bramerex.ru.fitnesskit.modules.team.team.assembler.TeamAssembler
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData
import bramerex.ru.fitnesskit.modules.team.team.presenter.TeamPresenter
import bramerex.ru.fitnesskit.ui.TextChangeListener
import bramerex.ru.fitnesskit.ui.components.items.EmptySpaceItem
import bramerex.ru.fitnesskit.ui.components.items.surgut.TrainerViewItem

class TeamFragment: BaseFragment<TeamPresenter>(), TeamView, Filterable {

    companion object {
        private const val DEPARTMENT_ARG = "DEPARTMENT_ARG"
        /**
         * Shared by every instance, not per fragment: newInstance sets it and
         * addAnimationLoadingScreen clears it after showing the loading screen.
         */
        private var IS_FROM_DEPARTMENT = false
        /**
         * Becomes true after the first loading screen and is never reset here, so later opens that
         * do not come from a department skip the loading screen.
         */
        private var IS_ANIMATED = false


        fun newInstance(department: String, isFromDepartment: Boolean): TeamFragment {
            // Written before the fragment exists, so if two fragments are created before either
            // builds its views, the last call decides.
            IS_FROM_DEPARTMENT = isFromDepartment
            return TeamFragment().apply {
                arguments = Bundle().apply {
                    putString(DEPARTMENT_ARG, department)
                }
            }
        }
    }

    private lateinit var binding: TeamFragmentBinding

    private val adapter: LastAdapter

    private var filter: TeamFilter? = null

    /**
     * Backing list the adapter reads; each show method clears and refills it and then calls
     * notifyDataSetChanged, which must follow any edit.
     */
    private val list: MutableList<Any> = mutableListOf()
    /**
     * Unfiltered coaches from saveCoaches; TeamFilter is built over this list, and search focus
     * redisplays it through showCoaches.
     */
    private val coachesList = mutableListOf<CoachData>()

    init {
        // Built in init, before any view exists, so no rows appear until into() attaches the
        // adapter to the RecyclerView in initViewsKotlin.
        adapter = LastAdapter(list, BR.item)
            .map<TrainerViewItem, SurgutComponentTrainerItemViewBinding>(R.layout.surgut_component_trainer_item_view) {
                onClick {
                    // A tap does nothing when the row's item has no employee or coach;
                    // EmptySpaceItem rows get no click handler at all.
                    it.binding.item?.employee?.coach?.let { presenter.employeeClicked(it) }
                }
            }
            .map<EmptySpaceItem>(R.layout.component_empty_space)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = TeamFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initPresenter() = TeamAssembler().assemble(this)

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.team_team_title_our_team))
        showToolbarBackButton(true)

        adapter.into(requireView().findViewById<RecyclerView>(R.id.employeesRecyclerView))

        addAnimationLoadingScreen()

        binding.searchView.addTextChangeListener(object : TextChangeListener {
            override fun onTextChanged(text: String) {
                // Every text change starts a new filter pass; android.widget.Filter does its
                // matching off the main thread and publishes results on it.
                getFilter().filter(text)
            }

        })

        binding.searchView.getEditor().setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                showCoaches(coachesList)
            }
        }
    }

    // The loading screen is shown only on the first open or when coming from a department
    private fun addAnimationLoadingScreen() {
        // Example: on the first open with isFromDepartment false, IS_ANIMATED is false, so the
        // screen shows. A later plain open finds both checks failing and skips it. An open from a
        // department shows it again.
        if (IS_FROM_DEPARTMENT || !IS_ANIMATED) {
            addLoadingScreen()
            IS_FROM_DEPARTMENT = false
            IS_ANIMATED = true
        }
    }

    override fun requestData() {
        presenter.requestCoaches(getDepartment())
    }

    override fun getLayoutResource(): Int {
        return R.layout.team_fragment
    }

    override fun showEmployees(employees: List<Any>) {
        removeErrorScreen()
        list.clear()
        list.addAll(employees)
        adapter.notifyDataSetChanged()

        // An empty result is shown as a no-connection label.
        if (employees.isEmpty()) addErrorLabel(getString(R.string.team_team_no_connection))
        else {
            removeErrorLabel()
        }
    }

    override fun saveCoaches(data: List<CoachData>) {
        coachesList.clear()
        coachesList.addAll(data)
    }

    override fun showCoaches(data: List<CoachData>) {
        removeErrorScreen()

        val hasData = data.isNotEmpty()

        if (hasData) {
            adapter.into(binding.employeesRecyclerView)
            list.clear()
            // Rows come from the presenter's mapper rather than from the CoachData objects
            // themselves.
            list.addAll(presenter.mapperInstance.map(data))

            adapter.notifyDataSetChanged()
        }
        else if (Settings.IS_CLIENT_APPLICATION) {
            val message = getString(R.string.no_club_team_found)

            addErrorScreen("", message,
                R.drawable.avatar_placeholder, binding.employeesRecyclerView, binding.listContainer,
                getString(R.string.btn_chat_coach_content_description),
                infoButton = { presenter.openFaq() },
                navigateButton = { presenter.openChat() }
            )
        }
        else {
            val message = getString(R.string.no_club_team_found)

            addErrorScreen("", message,
                R.drawable.avatar_placeholder, binding.employeesRecyclerView, binding.listContainer,
                infoButton = { presenter.openFaq() }
            )
        }
    }

    override fun showNetworkError() {
        val errorText = getString(R.string.shedule_timetable_no_internet_connection)
        addErrorScreen(null, errorText, R.drawable.ic_wifi_off,
            requireView().findViewById<RecyclerView>(R.id.lessonsRecyclerView),
            requireView().findViewById<FrameLayout>(R.id.containerForErrorFragment))
    }

    override fun addErrorWithMessageScreen(message: String) {
        addErrorScreen(null, message, R.drawable.ic_sad_smile, binding.employeesRecyclerView, binding.listContainer,
            infoButton = { presenter.openFaq() })
    }

    private fun getDepartment(): String {
        // A missing argument gives an empty department string, which is still passed to
        // requestCoaches.
        return arguments?.getString(DEPARTMENT_ARG) ?: ""
    }

    override fun getFilter(): Filter {
        // Created once on first use and reused for every later search.
        if (filter == null) {
            filter = TeamFilter(coachesList, this)
        }

        return filter as TeamFilter
    }
}
