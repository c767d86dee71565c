/*
 * Shows a searchable list of places as checkbox rows and passes each tap, search query, reset,
 * select-all and apply to the presenter inherited from SearchFragment. The presenter sends rows
 * back through showData, which refills the list that the LastAdapter reads by position. Selection
 * state lives on each CheckBoxItem, so rebinding a row restores its tick. The adapter is built in
 * init but is attached to the RecyclerView only in initViewsKotlin, which needs the binding
 * inflated by createView first.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.places_filter.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SearchView

import com.github.nitrico.lastadapter.BR
import com.github.nitrico.lastadapter.LastAdapter

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.databinding.ComponentCheckboxBinding
import bramerex.ru.fitnesskit.databinding.SearchFilterFragmentBinding
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.search.presenter.SearchPresenter
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.search.view.SearchFragment
import bramerex.ru.fitnesskit.ui.components.items.CheckBoxItem
import bramerex.ru.fitnesskit.ui.components.items.EmptySpaceItem
import bramerex.ru.fitnesskit.ui.components.items.surgut.TitleItem

class PlacesFilterFragment : SearchFragment(){
    private lateinit var binding: SearchFilterFragmentBinding

    /**
     * The adapter reads this list directly, so it is changed in place and never reassigned; it
     * holds mixed row types.
     */
    private val list = mutableListOf<Any>()

    init{
        // BR.item is the binding variable that each mapped layout receives for its row.
        adapter = LastAdapter(list, BR.item).apply {

            map<EmptySpaceItem>(R.layout.component_empty_space)
            map<TitleItem>(R.layout.surgut_component_title)
            map<CheckBoxItem, ComponentCheckboxBinding>(R.layout.component_checkbox){
                onBind {
                    (list[it.adapterPosition] as CheckBoxItem).apply {
                        // Rows are recycled, so the tick is set from the model on every bind;
                        // otherwise a reused row would keep the previous row's state.
                        it.binding.checkBox.isChecked = isSelected
                    }
                }
                onClick {
                    // The row takes the tap (the checkbox does not), so it ticks its checkbox.
                    (list[it.adapterPosition] as CheckBoxItem).apply {
                        isSelected = !isSelected
                        it.binding.checkBox.isChecked = isSelected
                    }
                    // The place name comes from the checkbox label, not from the model.
                    val place = it.binding.checkBox.text.toString()
                    presenter.placeClicked(place)
                }
            }
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = SearchFilterFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }


    /**
     * Results arrive later through showData.
     */
    override fun requestData() {
        presenter.getPlaces()
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        // This needs the binding, so createView must have run before this.
        adapter.into(binding.recyclerView)

        setToolbarTitle(getString(R.string.schedule_filter_place_item_text))
        showToolbarBackButton(true)

        binding.resetButton.setOnClickListener {
            list.forEach {
                // Items that are not checkboxes are skipped
                try{
                    (it as CheckBoxItem).isSelected = false
                }
                catch (e: Exception){}
                adapter.notifyDataSetChanged()
                presenter.resetClicked()
            }
        }

        binding.selectAllButton.setOnClickListener {
            val places = mutableSetOf<String>()
            list.forEach {
                // Items that are not checkboxes are skipped
                try{
                    (it as CheckBoxItem).isSelected = true
                    // Labels go into a set, so a place listed twice is sent once.
                    places.add((it as CheckBoxItem).text)
                }
                catch (e: Exception){}
                adapter.notifyDataSetChanged()
                (presenter as SearchPresenter).selectAllPLacesClicked(places.toList())
            }
        }



        binding.applyButton.setOnClickListener {
            presenter.applyClicked()
        }

        // Clears the background of the AppCompat SearchView's query plate.
        binding.searchView.findViewById<View>(androidx.appcompat.R.id.search_plate).setBackgroundColor(Color.TRANSPARENT)
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Each keystroke filters the list, and a null text is ignored; returning true marks
            // the event as handled.
            override fun onQueryTextChange(newText: String?): Boolean {
                newText?.let {
                    presenter.searchPlace(newText)
                }
                return true
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                query?.let {
                    presenter.searchPlace(query)
                }
                return true
            }
        })
    }

    /**
     * The whole list is replaced and redrawn; the ticks come from the isSelected values in the new
     * data.
     */
    override fun showData(data: List<Any>) {
        list.clear()
        list.addAll(data)
        adapter.notifyDataSetChanged()
    }


}
