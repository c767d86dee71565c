/*
 * Base bottom-sheet screen that shows menu entries in a three-column grid. Subclasses supply
 * getType and initAdapter, which registers item layouts on the shared adapter. initPresenter hands
 * the fragment to the assembler to get its presenter, and createView inflates the binding that
 * initViews later uses. Rows arrive through showData, which rewrites the one items list the
 * adapter was built on.
 */
package bramerex.ru.fitnesskit.screens.new_more.items_bottom_sheet.base.view

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.github.nitrico.lastadapter.BR
import com.github.nitrico.lastadapter.LastAdapter

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.ItemsBottomSheetFragmentBinding
import bramerex.ru.fitnesskit.screens.new_more.items_bottom_sheet.base.ItemsBottomSheetAssembler
import bramerex.ru.fitnesskit.screens.new_more.items_bottom_sheet.base.presenter.ItemsBottomSheetPresenterImpl

abstract class ItemsBottomSheetFragment : BaseFragment<ItemsBottomSheetPresenterImpl>(), ItemsBottomSheetView {

    protected lateinit var binding: ItemsBottomSheetFragmentBinding
    /**
     * The adapter keeps this same list instance, so updates must change its contents in place;
     * assigning a new list would leave the adapter showing stale rows.
     */
    val items: MutableList<Any> = mutableListOf()
    protected val adapter: LastAdapter = LastAdapter(items, BR.item)

    protected abstract fun getType(): String

    override fun getLayoutResource(): Int = R.layout.items_bottom_sheet_fragment

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = ItemsBottomSheetFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initPresenter() {
        ItemsBottomSheetAssembler().assemble(this)
    }

    override fun initViews(view: View) {
        super.initViews(view)

        // Subclass item registrations are made on the adapter before it is attached to the
        // RecyclerView.
        initAdapter()

        binding.itemsList.layoutManager = GridLayoutManager(requireContext(), 3)
        adapter.into(binding.itemsList)
    }

    override fun showData(list: List<Any>) {
        items.clear()
        items.addAll(list)
        // Uses whatever adapter the list currently has; if none is attached, the data is stored
        // but nothing redraws.
        binding.itemsList.adapter?.notifyDataSetChanged()
    }

    /**
     * Each call returns a new oval drawable shaded from the primary colour to the dark primary
     * colour, top-left to bottom-right.
     */
    fun prepareImageContainerBackground(): Drawable {
        val bg = GradientDrawable()
        bg.shape = GradientDrawable.OVAL
        bg.colors = intArrayOf(Settings.COLOR_PRIMARY, Settings.COLOR_PRIMARY_DARK)
        bg.orientation = GradientDrawable.Orientation.TL_BR
        return bg
    }

    protected abstract fun initAdapter()
}
