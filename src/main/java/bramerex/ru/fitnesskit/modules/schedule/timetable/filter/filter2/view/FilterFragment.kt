/*
 * Shows the timetable filter screen as one scrolling list whose rows are a mixed list of item
 * objects supplied by the presenter. The adapter picks a layout for each row by the row's class
 * and sends taps, selector choices, chip clicks and switch changes back to the presenter. The
 * presenter is set through FilterAssembler in initPresenter. The presenter then pushes rows
 * through showFilterData and the reset button's state through updateButtonState. The adapter is
 * attached to the RecyclerView in initViewsKotlin. The rows list is shared state: it backs the
 * adapter and is also read by position inside the row holders.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.view

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.github.nitrico.lastadapter.LastAdapter

import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.ComponentRecyclerViewBinding
import bramerex.ru.fitnesskit.databinding.SurgutComponentSelectorViewBinding
import bramerex.ru.fitnesskit.databinding.SurgutComponentSignedUpTitleBinding
import bramerex.ru.fitnesskit.databinding.SurgutComponentTitlePlusBinding
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.FilterAssembler
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.presenter.FilterPresenter
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.presenter.item.BranchTitlePlusItem
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.presenter.item.CostSelectorItem
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.presenter.item.FlowRecyclerItem
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.presenter.item.PlacesTitlePlusItem
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.presenter.item.SignedUpTitleItem
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.presenter.item.TimeSelectorItem
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.presenter.item.TrainersTitlePlusItem
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.view.adapter.FlowItemsAdapter
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TabData
import bramerex.ru.fitnesskit.ui.SpacesItemDecoration
import bramerex.ru.fitnesskit.ui.components.items.EmptySpaceItem
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem
import bramerex.ru.fitnesskit.ui.components.items.surgut.TitleItem
import bramerex.ru.fitnesskit.ui.components.views.surgut.SelectorView
import bramerex.ru.fitnesskit.ui.flowlayoutmanager.Alignment
import bramerex.ru.fitnesskit.ui.flowlayoutmanager.FlowLayoutManager
import bramerex.ru.fitnesskit.util.UIUtils

/**
 * Acts as the FilterView that the presenter drives; everything else here either renders presenter
 * data or forwards user input to it.
 */
class FilterFragment : BaseFragment<FilterPresenter>(), FilterView {

    /**
     * One listener object serves every TimeSelectorItem row, so all time selectors report through
     * presenter.timeClicked with the tapped option's index.
     */
    val timeSelectorListener: SelectorView.ClickListener =
            object : SelectorView.ClickListener {
                override fun clicked(index: Int) {
                    presenter.timeClicked(index)
                }
            }

    /**
     * Same pattern as the time selector, but it is bound only to CostSelectorItem rows and reports
     * through presenter.costClicked.
     */
    val costSelectorListener: SelectorView.ClickListener =
            object : SelectorView.ClickListener {
                override fun clicked(index: Int) {
                    presenter.costClicked(index)
                }
            }

    /**
     * Receives the group and title of a chip tapped inside a nested flow list and passes both
     * unchanged to the presenter.
     */
    val branchLessonItemClickListener: FlowItemsAdapter.ClickListener =
            object : FlowItemsAdapter.ClickListener {
                override fun clicked(group: String, title: String) {
                    presenter.branchLessonClicked(group, title)
                }
            }

    /**
     * Backs the adapter and is replaced as a whole only in showFilterData; holders look rows up
     * here by adapterPosition, so it must match what the adapter was last told.
     */
    private val list: MutableList<Any> = mutableListOf()

    /**
     * Every row is bound to the layout variable BR.item. Time and cost selectors share one layout
     * but get different listeners, and the branch, trainer and places rows share the title-plus
     * layout.
     */
    private val adapter = LastAdapter(list, BR.item)
            .map<EmptySpaceItem>(R.layout.component_empty_space)
            .map<TitleItem>(R.layout.surgut_component_title)
            .map<TimeSelectorItem, SurgutComponentSelectorViewBinding>(R.layout.surgut_component_selector_view) {
                onBind {
                    // The bound item may be null; in that case the selector is not initialized.
                    it.binding.item?.let { item ->
                        it.binding.selectorView.initialize(item, timeSelectorListener)
                    }
                }
            }
            .map<CostSelectorItem, SurgutComponentSelectorViewBinding>(R.layout.surgut_component_selector_view) {
                onBind {
                    it.binding.item?.let { item ->
                        it.binding.selectorView.initialize(item, costSelectorListener)
                    }
                }
            }
            .map<FlowRecyclerItem, ComponentRecyclerViewBinding>(R.layout.component_recycler_view) {
                // This runs once per created holder, so the nested list's flow layout manager and
                // 8dp spacing are set up once and not again on every rebind; setup only happens
                // when the row at that position is a FlowRecyclerItem.
                onCreate { holder ->
                    (list[holder.adapterPosition] as? FlowRecyclerItem)
                            ?.let {
                                val layoutManager = FlowLayoutManager()
                                        .setAlignment(Alignment.LEFT)
                                // Auto-measure lets the nested flow list take the height of its
                                // wrapped chips inside the outer list.
                                layoutManager.isAutoMeasureEnabled = true
                                holder.binding.recyclerView.layoutManager = layoutManager
                                holder.binding.recyclerView.addItemDecoration(
                                        SpacesItemDecoration(UIUtils.convertDpToPixel(8f).toInt()))
                            }
                }

                // A fresh FlowItemsAdapter is built on every bind from the row's branch name and
                // items, so a recycled holder always shows the current row's chips.
                onBind { holder ->
                    (list[holder.adapterPosition] as? FlowRecyclerItem)
                            ?.let {
                                val adapter = FlowItemsAdapter(it.branchName, it.items, branchLessonItemClickListener)
                                holder.binding.recyclerView.adapter = adapter
                            }
                }
            }
            .map<EmptySpaceItem>(R.layout.component_empty_space)
            .map<TitleItem>(R.layout.surgut_component_title)
            .map<EmptySpaceItem>(R.layout.component_empty_space)
            .map<FullDividerItem>(R.layout.component_full_divider)
            .map<BranchTitlePlusItem, SurgutComponentTitlePlusBinding>(R.layout.surgut_component_title_plus) {
                // Sends the row's text to the presenter as the chosen branch; nothing is sent when
                // the item or its text is null.
                onClick {
                    it.binding.item?.text?.let {
                        presenter.branchClicked(it)
                    }
                }

                onBind {
                    // On each bind the plus badge background is tinted with the primary color and
                    // the plus icon with the primary text color; the same is done for all three
                    // title-plus rows.
                    UIUtils.setColorDrawable(Settings.COLOR_PRIMARY, it.binding.plusBackground.background)
                    it.binding.plus.setColorFilter(Settings.PRIMARY_TEXT_COLOR)
                }
            }
            .map<TrainersTitlePlusItem, SurgutComponentTitlePlusBinding>(R.layout.surgut_component_title_plus) {
                onClick {
                    it.binding.item?.text?.let {
                        // The text check only gates the call; the trainer filter call takes no
                        // argument.
                        presenter.trainerFilterClicked()
                    }
                }

                onBind {
                    UIUtils.setColorDrawable(Settings.COLOR_PRIMARY, it.binding.plusBackground.background)
                    it.binding.plus.setColorFilter(Settings.PRIMARY_TEXT_COLOR)
                }
            }
            .map<PlacesTitlePlusItem, SurgutComponentTitlePlusBinding>(R.layout.surgut_component_title_plus) {
                onClick {
                    // Unlike the other two title-plus rows, this click does not check the bound
                    // item before calling the presenter.
                    presenter.placesFilterClicked()
                }

                onBind {
                    UIUtils.setColorDrawable(Settings.COLOR_PRIMARY, it.binding.plusBackground.background)
                    it.binding.plus.setColorFilter(Settings.PRIMARY_TEXT_COLOR)
                }
            }
            .map<SignedUpTitleItem, SurgutComponentSignedUpTitleBinding>(R.layout.surgut_component_signed_up_title) {
                onBind {
                    // First the track is tinted to match the current state without telling the
                    // presenter. The new listener then replaces any left on a recycled switch,
                    // retints on each toggle and reports the new state.
                    it.binding.userSignedUpLessonsSwitch.apply {
                        initSignedUpLessonsSwitch(isChecked, trackDrawable)

                        setOnCheckedChangeListener { _, isChecked ->
                            initSignedUpLessonsSwitch(isChecked, trackDrawable)
                            presenter.userSignedUpLessonsTapped(isChecked)
                        }
                    }
                }
            }

    /**
     * Keeps the most recent tabs given by showTabs.
     */
    private var listTabs: List<TabData> = listOf()

    // Tints the switch track with the primary color when checked, grey otherwise
    fun initSignedUpLessonsSwitch(isChecked: Boolean, trackDrawable: Drawable) {
        if (isChecked) {
            UIUtils.setColorDrawable(Settings.COLOR_PRIMARY, trackDrawable)
        } else {
            // requireContext is used to resolve grey, so this may only run while the fragment is
            // attached.
            UIUtils.setColorDrawable(ContextCompat.getColor(requireContext(), R.color.grey), trackDrawable)
        }
    }

    override fun getLayoutResource(): Int
        = R.layout.timetable_filter2_fragment

    override fun initPresenter() {
        // Building the filter module is delegated to FilterAssembler, which receives this fragment
        // as its view.
        FilterAssembler().assemble(this)
    }

    override fun requestData() {
        presenter.requestData()
    }

    /**
     * Replaces every row and redraws the whole list; an empty input leaves the screen with no
     * rows.
     */
    override fun showFilterData(branch: List<Any>) {
        list.clear()
        list.addAll(branch)
        adapter.notifyDataSetChanged()
    }

    override fun showTabs(tabs: List<TabData>) {
        listTabs = tabs
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.shedule_timetable_filte2_title_filter))
        showToolbarBackButton(true)

        // The adapter is bound to recyclerView2 only here, once the fragment's view exists.
        adapter.into(requireView().findViewById<RecyclerView>(R.id.recyclerView2))

        requireView().findViewById<AppCompatButton>(R.id.applyBtn)
                .setOnClickListener {
                    presenter.applyClicked()
                }

        // The reset button only forwards the tap; its enabled state and color come from
        // updateButtonState.
        requireView().findViewById<AppCompatButton>(R.id.throwOffBtn)
                .setOnClickListener {
                    presenter.resetClicked()
                }
    }

    /**
     * For example, hasFilter true enables reset with filter_apply_btn_text_color; false disables
     * it and uses filter_throw_off_btn_text_color.
     */
    override fun updateButtonState(hasFilter: Boolean) {
        if (hasFilter) {
            requireView().findViewById<AppCompatButton>(R.id.throwOffBtn).isEnabled = true
            requireView().findViewById<AppCompatButton>(R.id.throwOffBtn).setTextColor(
                    ResourcesCompat.getColor(resources,
                            R.color.filter_apply_btn_text_color,
                            null))
        } else {
            requireView().findViewById<AppCompatButton>(R.id.throwOffBtn).isEnabled = false
            requireView().findViewById<AppCompatButton>(R.id.throwOffBtn).setTextColor(
                    ResourcesCompat.getColor(resources,
                            R.color.filter_throw_off_btn_text_color,
                            null)
            )
        }
    }

}
