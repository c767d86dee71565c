/*
 * Shows one recycler view that switches between a department list and a trainer list, and both
 * adapters draw from the single shared `list`. Department data arrives through showDepartments and
 * is saved in `departmentsList`. Coach data arrives through setCoaches and is saved in
 * `coachesList`. Focusing or typing in the search view attaches `trainerAdapter` and fills `list`
 * with mapped coaches through showCoaches. Picking a trainer reports the coach to the presenter
 * and puts the saved departments back into `list`.
 */
package bramerex.ru.fitnesskit.modules.team.departments.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import com.github.nitrico.lastadapter.BR
import com.github.nitrico.lastadapter.LastAdapter
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.ComponentTitleValueItemBinding
import bramerex.ru.fitnesskit.databinding.DepartmentsFragmentBinding
import bramerex.ru.fitnesskit.databinding.SurgutComponentTrainerItemViewBinding
import bramerex.ru.fitnesskit.modules.goods.product_description.model.entity.EmployeeService
import bramerex.ru.fitnesskit.modules.team.departments.DepartmentsAssembler
import bramerex.ru.fitnesskit.modules.team.departments.presenter.DepartmentsPresenter
import bramerex.ru.fitnesskit.modules.team.filter.TeamFilter
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData
import bramerex.ru.fitnesskit.ui.TextChangeListener
import bramerex.ru.fitnesskit.ui.components.items.EmptySpaceItem
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem
import bramerex.ru.fitnesskit.ui.components.items.TitleValueItem
import bramerex.ru.fitnesskit.ui.components.items.surgut.TrainerViewItem

class DepartmentsFragment : BaseFragment<DepartmentsPresenter>(), DepartmentsView, Filterable {

    /**
     * Created on the first getFilter call and reused after that, so it keeps its reference to
     * `coachesList`.
     */
    private var filter: TeamFilter? = null
    /**
     * Backing data for both adapters, so its items must match the adapter currently set into the
     * recycler view.
     */
    val list = mutableListOf<Any>()
    private val coachesList = mutableListOf<CoachData>()
    /**
     * Copy of the last department data, used to refill `list` when leaving the trainer view.
     */
    val departmentsList = mutableListOf<Any>()
    lateinit var adapter: LastAdapter
    private lateinit var trainerAdapter: LastAdapter
    lateinit var binding: DepartmentsFragmentBinding

    init {
        adapter = LastAdapter(list, BR.item)
                .map<FullDividerItem>(R.layout.component_full_divider)
                .map<TitleValueItem, ComponentTitleValueItemBinding>(R.layout.component_title_value_item) {
                    // The item is read from `list` by adapter position, so the item there must be
                    // a TitleValueItem while this adapter is attached; `presenter` is only touched
                    // when a click happens, not while the init block runs.
                    onClick {
                        val item = list[it.adapterPosition] as TitleValueItem
                        presenter.departmentClicked(item.title)
                    }
                }

        trainerAdapter = LastAdapter(list, bramerex.ru.fitnesskit.BR.item)
                .map<TrainerViewItem, SurgutComponentTrainerItemViewBinding>(R.layout.surgut_component_trainer_item_view) {
                    onClick {
                        // A null bound item makes the click do nothing.
                        it.binding.item?.let { e ->
                            e.employee?.coach?.let { coach -> presenter.employeeClicked(coach) }
                            // Switch the list back to the departments after a trainer is picked
                            adapter.into(binding.recyclerView)
                            // Refills `list` from the saved departments so it holds what the
                            // departments adapter expects to bind.
                            list.clear()
                            list.addAll(departmentsList)
                        }
                    }
                    onBind {
                        // Cast by position, which holds only while `list` contains mapped trainer
                        // items.
                        val item = list[it.adapterPosition] as TrainerViewItem
                        it.binding.view.setAvatar(item.image)
                    }
                }
                .map<EmptySpaceItem>(R.layout.component_empty_space)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = DepartmentsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(view: View) {
        super.initViews(view)
        adapter.into(binding.recyclerView)
        setToolbarTitle(getString(R.string.team_departments_our))
        showToolbarBackButton(true)
        // IS_ANIMATED lives in the companion object, so the loading screen is added only by the
        // first fragment instance in the process that reaches initViews.
        if (!IS_ANIMATED) {
            addLoadingScreen()
            IS_ANIMATED = true
        }

        binding.searchView.addTextChangeListener(object : TextChangeListener {
            override fun onTextChanged(text: String) {
                // Android's Filter runs its filtering off the main thread, so
                // showCoaches(coachesList) displays the full trainer list right away; what the
                // filter's results then display depends on TeamFilter.
                getFilter().filter(text)
                showCoaches(coachesList)
            }
        })

        // Focusing the search field switches the list to trainers before any text is typed.
        binding.searchView.getEditor().setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                showCoaches(coachesList)
            }
        }
    }

    override fun initPresenter() {
        DepartmentsAssembler().assemble(this)
    }

    override fun requestData() {
        presenter.requestDepartments()
        presenter.getAllEmployees()
    }

    override fun getLayoutResource(): Int = R.layout.departments_fragment

    override fun getFilter(): Filter {
        // TeamFilter receives the live `coachesList`, so later setCoaches calls are seen by this
        // same filter.
        if (filter == null) {
            filter = TeamFilter(coachesList, this)
        }
        return filter as TeamFilter
    }

    override fun showDepartments(data: List<Any>) {
        removeErrorScreen()
        // Reattaches the departments adapter because showCoaches may have attached
        // `trainerAdapter` to the recycler view.
        adapter.into(binding.recyclerView)
        departmentsList.clear()
        departmentsList.addAll(data)
        list.clear()
        list.addAll(departmentsList)
        adapter.notifyDataSetChanged()
        // For example, zero departments in `data` leaves `list` empty and shows the empty label.
        if (list.isEmpty()) {
            addErrorLabel(getString(R.string.team_departments_empty))
        } else {
            removeErrorLabel()
        }
    }

    /**
     * Stores coaches without changing what is displayed; they appear only through showCoaches.
     */
    override fun setCoaches(coaches: List<CoachData>) {
        removeErrorScreen()
        val list = mutableListOf<Any>()
        list.addAll(
                coaches.map { TrainerViewItem(it.image, it.nickName, it.position, EmployeeService(it, "", "")) }
        )
        // Clearing and refilling keeps the same list instance that TeamFilter holds.
        coachesList.clear()
        coachesList.addAll(coaches)
    }

    override fun showNetworkError() {
        addErrorScreen(
                null,
                getString(R.string.shedule_timetable_no_internet_connection),
                R.drawable.ic_wifi_off,
                binding.recyclerView,
                binding.listContainer
        )
    }

    override fun showCoaches(data: List<CoachData>) {
        removeErrorScreen()
        // An empty result, such as a search matching no trainer, shows the "no team found" screen
        // and leaves `list` unchanged.
        if (data.isNotEmpty()) {
            trainerAdapter.into(binding.recyclerView)
            list.clear()
            list.addAll(presenter.mapperInstance.mapCoaches(data))
            trainerAdapter.notifyDataSetChanged()
        } else {
            // Client builds get an extra chat action with its content description; other builds
            // get only the FAQ action.
            if (Settings.IS_CLIENT_APPLICATION) {
                addErrorScreen(
                        "",
                        getString(R.string.no_club_team_found),
                        R.drawable.avatar_placeholder,
                        binding.recyclerView,
                        binding.listContainer,
                        getString(R.string.btn_chat_coach_content_description),
                        { presenter.openFaq() },
                        { presenter.openChat() }
                )
            } else {
                addErrorScreen(
                        "", getString(R.string.no_club_team_found),
                        R.drawable.avatar_placeholder,
                        binding.recyclerView,
                        binding.listContainer,
                        infoButton = { presenter.openFaq() }
                )
            }

        }
    }

    override fun addErrorWithMessageScreen(message: String) {
        // Removes any existing error screen first, so only one is shown.
        removeErrorScreen()
        addErrorScreen(
                null,
                message,
                R.drawable.ic_sad_smile,
                binding.recyclerView,
                binding.listContainer,
                infoButton = { presenter.openFaq() }
        )
    }

    companion object {
        /**
         * Shared by every instance of the fragment for the life of the process.
         */
        private var IS_ANIMATED = false
    }
}
