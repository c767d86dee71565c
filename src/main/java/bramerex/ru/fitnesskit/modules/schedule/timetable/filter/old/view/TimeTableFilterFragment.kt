/*
 * A screen for filtering the timetable by branch, part of day and fee type. Branch rows, mixed
 * with divider items, sit in one shared list that the adapter reads, so showBranches refills it in
 * place and the adapter is then told to refresh. Row or checkbox clicks flip an item and report it
 * to the presenter. Radio groups write enum values into the filter by child position, and
 * initRadioButtons maps them back by ordinal. The toolbar reset button and the apply button pass
 * control to the presenter.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.view

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RadioButton

import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type

import kotlinx.android.synthetic.main.timetable_filter_fragment.*

import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.ComponentTitleCheckboxItemBinding
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.TimeTableFilterAssembler
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.DayPart
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.FeeFree
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.presenter.TimeTableFilterPresenter
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem
import bramerex.ru.fitnesskit.ui.components.items.StartMarginDividerItem
import bramerex.ru.fitnesskit.ui.components.items.TitleCheckboxItem

class TimeTableFilterFragment : BaseFragment<TimeTableFilterPresenter>(), TimeTableFilterView {

    private lateinit var tabAdapter: LastAdapter
    /**
     * Holds branch items and dividers; the adapter keeps this exact list, so it must be changed in
     * place, never replaced.
     */
    private val list = mutableListOf<Any>()
    private val tempFilter = Filter()

    override fun getBranchItems(): List<TitleCheckboxItem> {
        // Dividers are dropped, leaving only the checkbox rows.
        return list.filter { it is TitleCheckboxItem }.map { it as TitleCheckboxItem }
    }

    init {
        // Click lambdas use presenter only when a click happens, after initPresenter has run, not
        // while the adapter is being built.
        tabAdapter = LastAdapter(list, BR.item)
            .map<FullDividerItem>(R.layout.component_full_divider)
            .map<StartMarginDividerItem>(R.layout.component_start_margin_divider_item)
            .map<TitleCheckboxItem>(
                Type<ComponentTitleCheckboxItemBinding>(R.layout.component_title_checkbox_item).onBind {
                    // The checkbox consumes its own clicks, so toggle the item from here too
                    it.binding.checkBox.setOnClickListener { _ ->
                        val clickedItem = it.binding.item ?: return@setOnClickListener
                        // The listener is set again on every bind because rows are reused for
                        // other items.
                        clickedItem.isChecked = !clickedItem.isChecked
                        presenter.branchSelected(clickedItem)
                    }
                }
                    .onClick {
                        val clickedItem = it.binding.item ?: return@onClick
                        clickedItem.isChecked = !clickedItem.isChecked
                        presenter.branchSelected(clickedItem)
                    }
            )
    }

    override fun getFilter() = tempFilter

    override fun updateBranches() {
        tabsRecyclerView
            .post {
                // Posting delays the refresh until the current message, such as a click, has
                // finished.
                tabAdapter.notifyDataSetChanged()
            }
    }

    override fun initPresenter() {
        TimeTableFilterAssembler().assemble(this)
    }

    override fun requestData() {
        presenter.requestData()
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        setToolbarTitle("Фильтры")
        showToolbarBackButton(true)

        Button(context).apply {
            setTextColor(Settings.COLOR_PRIMARY)
            setBackground(null)
            textSize = 12f
            visibility = View.VISIBLE
            text = "Сбросить"
            addViewToToolbar(this)
            setOnClickListener { presenter.clearButtonClicked() }
        }

        initialize()

        // The radio groups are already set from the stored filter at this point.
        presenter.viewCreated()

        // These listeners are added after initialize, so the first radio setup does not enable the
        // apply button. Later resets do fire them.
        dayPart.setOnCheckedChangeListener { _, checkedId ->
            val child = dayPart.findViewById<View>(checkedId)
            val index = dayPart.indexOfChild(child)
            // The order of the children must match the enum order. For example, the third child
            // gives index 2, which is DayPart.values()[2].
            filter.dayPart = DayPart.values()[index]
            rightTextButton.isEnabled = true
        }

        feeFree.setOnCheckedChangeListener { _, checkedId ->
            val child = feeFree.findViewById<View>(checkedId)
            val index = feeFree.indexOfChild(child)
            filter.feeFree = FeeFree.values()[index]
            rightTextButton.isEnabled = true
        }

        rightTextButton.setOnClickListener {
            presenter.buttonApplyFilterClicked()
        }

        tabAdapter.into(tabsRecyclerView)
    }

    override fun clearAllFilters() {
        // The radio groups are then checked again from the cleared values. The listeners write
        // those same values back and enable the apply button.
        filter.clear()
        initRadioButtons()
        // With no branch items loaded nothing is re-selected. Otherwise the first
        // branch item is re-selected as the reset state.
        getBranchItems().firstOrNull()?.let { presenter.branchSelected(it) }
    }

    private fun initialize() {
        dayPart.setTintColor(Settings.COLOR_PRIMARY)
        feeFree.setTintColor(Settings.COLOR_PRIMARY)

        // Starts from the values kept in Filter.getInstance(), so a reopened screen shows the
        // earlier selection.
        filter.setFilter(Filter.getInstance())

        initRadioButtons()
    }

    private fun initRadioButtons() {
        (dayPart.getChildAt(filter.dayPart.ordinal) as RadioButton).isChecked = true
        (feeFree.getChildAt(filter.feeFree.ordinal) as RadioButton).isChecked = true
    }

    override fun getLayoutResource() = R.layout.timetable_filter_fragment

    override fun showBranches(data: List<Any>) {
        list.clear()
        list.addAll(data)
        tabAdapter.notifyDataSetChanged()
    }
}
