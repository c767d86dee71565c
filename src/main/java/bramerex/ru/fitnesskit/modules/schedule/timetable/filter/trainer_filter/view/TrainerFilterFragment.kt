/*
 * Shows a searchable list of trainers in which each row can be toggled on or off, and passes the
 * chosen trainers to the presenter. The mutable list is the one store that the adapter, the row
 * callbacks and the buttons all share. Each trainer's selection lives in its item's isChecked
 * flag, and the row background is drawn from that flag. showData replaces the list contents. The
 * apply button collects the checked trainers, hands them to filterTrainers and then calls
 * applyClicked.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.trainer_filter.view

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SearchView

import com.bumptech.glide.Glide
import com.github.nitrico.lastadapter.BR
import com.github.nitrico.lastadapter.LastAdapter

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.databinding.ComponentTrainerCheckBoxViewBinding
import bramerex.ru.fitnesskit.databinding.SearchFilterFragmentBinding
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.search.view.SearchFragment
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.trainer_filter.item.TrainerFilterItem
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.TrainerData
import bramerex.ru.fitnesskit.ui.components.items.EmptySpaceItem
import bramerex.ru.fitnesskit.ui.components.items.surgut.TitleItem
import bramerex.ru.fitnesskit.util.UIUtils

class TrainerFilterFragment : SearchFragment() {

    private lateinit var binding: SearchFilterFragmentBinding
    /**
     * The adapter is built over this same instance, so any change here must be followed by a
     * notify call or a direct row update before it shows on screen.
     */
    val list: MutableList<Any> = mutableListOf()

    init {
        adapter =
            LastAdapter(list, BR.item).apply {
                map<EmptySpaceItem>(R.layout.component_empty_space)
                map<TitleItem>(R.layout.surgut_component_title)
                map<TrainerFilterItem, ComponentTrainerCheckBoxViewBinding>(
                    R.layout.component_trainer_check_box_view
                )
                { onBind {
                    // The item is looked up by adapter position in the shared list, so the row
                    // always reflects the current list contents.
                    val item = list[it.adapterPosition] as TrainerFilterItem
                    // Both branches set a background because row views are recycled. Otherwise a
                    // reused row would keep the previous trainer's selected look.
                    if (item.isChecked)
                        it.binding.root.background = createSelectedBackground(it.binding)
                    else it.binding.root.setBackgroundResource(R.drawable.trainer_view_border)
                    it.binding.trainerTitle.text = item.trainerData.fullName
                    it.binding.trainerSubtitle.text = item.trainerData.position
                    Glide.with(requireContext())
                        .load(item.trainerData.imageUrl)
                        .circleCrop()
                        .into(it.binding.trainerAvatar)
                }

                // A click flips the flag and redraws only the clicked row directly, without
                // calling notify on the adapter.
                onClick {
                    val item = list[it.adapterPosition] as TrainerFilterItem
                    if (item.isChecked) {
                        item.isChecked = false
                        it.binding.root.setBackgroundResource(R.drawable.trainer_view_border)
                    }
                    else {
                        item.isChecked = true
                        it.binding.root.background = createSelectedBackground(it.binding)
                    }
                    // The lambda ends on an if-else, so Unit is returned explicitly.
                    Unit
                } }
            }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = SearchFilterFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun requestData() {
        presenter.getTrainers()
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        adapter.into(binding.recyclerView)

        binding.resetButton.setOnClickListener {
            // Only the flags change here. notifyDataSetChanged makes onBind redraw every row's
            // background from the new values.
            list.forEach { (it as TrainerFilterItem).isChecked = false }
            adapter.notifyDataSetChanged()
        }
        binding.selectAllButton.setOnClickListener {
            list.forEach { (it as TrainerFilterItem).isChecked = true }
            adapter.notifyDataSetChanged()
        }
        binding.applyButton.setOnClickListener {
            val trainers = mutableListOf<TrainerData>()
            // Checked trainers are collected in list order. If nothing is checked, an empty list
            // is passed.
            list.forEach { if ((it as TrainerFilterItem).isChecked) trainers.add(it.trainerData) }
            presenter.filterTrainers(trainers)
            presenter.applyClicked()
        }

        // Clears the background of the SearchView's internal search plate.
        binding.searchView.findViewById<View>(androidx.appcompat.R.id.search_plate).setBackgroundColor(Color.TRANSPARENT)
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Submitting and typing both forward the text, so results follow each keystroke. A
                // null query is skipped.
                query?.let { presenter.searchTrainer(it) }
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                newText?.let { presenter.searchTrainer(it) }
                return true
            }
        })
    }

    /**
     * Replaces the list's contents rather than the list itself, so the adapter keeps its
     * reference. Selection flags come from the new items.
     */
    override fun showData(data: List<Any>) {
        list.clear()
        list.addAll(data)
        adapter.notifyDataSetChanged()
    }

    /**
     * Builds the selected-row look: a rectangle with a radius of 8 on all four corners, a 4-pixel
     * stroke in the primary colour, and a flat fill because both gradient colours are the same. It
     * is sized from the row's layout params.
     */
    fun createSelectedBackground(binding: ComponentTrainerCheckBoxViewBinding): Drawable {
        val bg = GradientDrawable()
        val layoutParams = binding.root.layoutParams
        bg.shape = GradientDrawable.RECTANGLE
        bg.cornerRadii = floatArrayOf(8f, 8f, 8f, 8f, 8f, 8f, 8f, 8f)
        bg.setStroke(4, UIUtils.parseColor(Settings.COLOR_PRIMARY.toString(), Settings.COLOR_PRIMARY))
        bg.colors = intArrayOf(
                resources.getColor(R.color.background_secondary),
                resources.getColor(R.color.background_secondary))
        bg.setSize(layoutParams.width, layoutParams.height)

        return bg
    }
}
