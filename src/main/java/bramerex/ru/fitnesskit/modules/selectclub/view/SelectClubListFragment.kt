/*
 * Shows the clubs as a selectable list and lets the user confirm one. showClubs maps the
 * presenter's data to ClubItemSelector items in the list the LastAdapter reads. A tap clears every
 * item's selected flag, marks the tapped one and writes its id into the SelectClubFlowStorage
 * singleton. It then updates the confirm button and rebinds all rows, so onBind redraws each
 * background from its flag. The confirm button sends the stored id to the presenter, and -1 there
 * means no club is chosen.
 */
package bramerex.ru.fitnesskit.modules.selectclub.view

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.github.nitrico.lastadapter.BR
import com.github.nitrico.lastadapter.LastAdapter
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.base.ResourcesProviderImpl
import bramerex.ru.fitnesskit.databinding.ClubItemSelectionViewBinding
import bramerex.ru.fitnesskit.databinding.SelectClubListFragmentBinding
import bramerex.ru.fitnesskit.modules.selectclub.SelectClubAssembler
import bramerex.ru.fitnesskit.modules.selectclub.SelectClubFlowStorage
import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubData
import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubItemSelector
import bramerex.ru.fitnesskit.modules.selectclub.presenter.SelectClubPresenter
import bramerex.ru.fitnesskit.modules.selectclub.presenter.SelectClubUIMapperImpl
import bramerex.ru.fitnesskit.util.UIUtils

class SelectClubListFragment : BaseFragment<SelectClubPresenter>(), SelectClubView {
    private lateinit var binding: SelectClubListFragmentBinding
    /**
     * The adapter reads this same instance, so showClubs mutates it in place and then notifies the
     * adapter. onBind and onClick cast every element to ClubItemSelector.
     */
    private val list: MutableList<Any> = mutableListOf()

    /**
     * BR.item is the binding variable through which each row receives its element. Rows are mapped
     * only for ClubItemSelector elements.
     */
    private val adapter: LastAdapter = LastAdapter(list, BR.item).apply {
        map<ClubItemSelector, ClubItemSelectionViewBinding>(R.layout.club_item_selection_view) {
            onBind {
                // The item is looked up by adapter position in the shared list. Its selected flag
                // picks the highlighted or plain background, so a full rebind shows the current
                // selection.
                val item = list[it.adapterPosition] as ClubItemSelector
                if (item.selected) {
                    it.binding.clubItem.background = createSelectedBackground(it.binding)
                } else {
                    it.binding.clubItem.setBackgroundResource(R.drawable.trainer_view_border)
                }
                it.binding.clubName.text = item.name
                it.binding.clubAddress.text = item.address
                // Glide loads the club image into the icon, cropped to a circle.
                Glide.with(requireContext()).load(item.image).circleCrop().into(it.binding.clubIcon)
            }
            onClick {
                // Clearing the flag on every item first leaves at most one item selected.
                list.forEach { element ->
                    val item = element as ClubItemSelector
                    item.selected = false
                    it.binding.clubItem.setBackgroundResource(R.drawable.trainer_view_border)
                }
                val item = list[it.adapterPosition] as ClubItemSelector
                item.selected = true
                it.binding.clubItem.background = createSelectedBackground(it.binding)
                // The selection lives in the flow storage singleton rather than in this fragment,
                // so the confirm button and the map fragment read the same id.
                SelectClubFlowStorage.getInstance().selectedClubId = item.id
                updateView()
                // Rebinds every row, so the row that was selected before loses its highlight
                // through onBind.
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Enables the confirm button only while a club id other than -1 is stored.
     */
    private fun updateView() {
        binding.clubSelectButton.isEnabled = SelectClubFlowStorage.getInstance().selectedClubId != -1
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = SelectClubListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun requestData() {
        presenter.requestClubs()
    }

    override fun initPresenter() {
        SelectClubAssembler().assemble(this)
    }

    override fun initViews(view: View) {
        super.initViews(view)
        binding.clubList.adapter = adapter
        // With no stored choice the button starts disabled; otherwise it keeps its state from the
        // layout.
        if (SelectClubFlowStorage.getInstance().selectedClubId == -1) {
            binding.clubSelectButton.isEnabled = false
        }
        binding.clubSelectButton.setOnClickListener {
            // Every confirmation from this list passes false as the second argument.
            presenter.clubSelected(SelectClubFlowStorage.getInstance().selectedClubId, false)
        }
    }

    override fun getLayoutResource() = R.layout.select_club_list_fragment

    override fun showClubs(data: List<ClubData>) {
        list.clear()
        // A new resource provider and mapper are built from the current context on each call, so
        // this must run while the fragment is attached.
        val resourceProvider = ResourcesProviderImpl(requireContext())
        list.addAll(SelectClubUIMapperImpl(resourceProvider).mapSelectors(data))
        adapter.notifyDataSetChanged()
    }

    override fun finish() {
        activity?.finish()
    }

    /**
     * Builds the highlight for a selected row: a rectangle with all eight corner radii at 8 and a
     * 4-pixel stroke in the primary color. Both gradient colors are background_secondary, so the
     * fill is flat, and the size is taken from the row root's layout params.
     */
    private fun createSelectedBackground(binding: ClubItemSelectionViewBinding): Drawable {
        val bg = GradientDrawable()
        val layoutParams = binding.root.layoutParams
        bg.shape = GradientDrawable.RECTANGLE
        bg.cornerRadii = floatArrayOf(8f, 8f, 8f, 8f, 8f, 8f, 8f, 8f)
        bg.setStroke(4, UIUtils.parseColor(Settings.COLOR_PRIMARY.toString(), Settings.COLOR_PRIMARY))
        bg.setColors(intArrayOf(resources.getColor(R.color.background_secondary),
                resources.getColor(R.color.background_secondary)))
        bg.setSize(layoutParams.width, layoutParams.height)
        return bg
    }
}
