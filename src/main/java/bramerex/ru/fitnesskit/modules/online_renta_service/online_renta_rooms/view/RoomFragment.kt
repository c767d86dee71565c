/*
 * Shows the rooms passed in its arguments as a list with dividers and reports room taps to the
 * presenter. newInstance stores the rooms in the bundle, initPresenter wires the presenter through
 * RoomAssembler, and initViewsKotlin attaches the adapter and fills the rows with the presenter's
 * prepareList output.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_rooms.view

import android.os.Bundle
import android.view.View

import com.github.nitrico.lastadapter.LastAdapter

import kotlinx.android.synthetic.main.fragment_room.view.recyclerView

import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.RoomListItemBinding
import bramerex.ru.fitnesskit.modules.online_renta_service.main.model.dto.OnlineRentaRooms
import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_rooms.RoomAssembler
import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_rooms.presenter.RoomPresenter
import bramerex.ru.fitnesskit.ui.components.items.LineDividerItem

class RoomFragment : BaseFragment<RoomPresenter>(), RoomView {

    /**
     * The adapter is built over this same list object, so rows must be changed in place rather
     * than by assigning a new list.
     */
    val list: MutableList<Any> = mutableListOf()

    private val adapter = LastAdapter(list, BR.item)
        .map(LineDividerItem::class.java, R.layout.component_line_divider)
        .map<OnlineRentaRooms, RoomListItemBinding>(R.layout.room_list_item) {
            // Only room rows get this handler, so the row at the clicked position is expected to
            // be a room and its id goes to the presenter.
            onClick {
                (list[it.absoluteAdapterPosition] as OnlineRentaRooms).let { data ->
                    presenter.categoryTapped(data.id)
                }
            }
        }


    private fun getData(): List<OnlineRentaRooms>? {
        return arguments?.getParcelableArrayList(ROOM_FRAGMENT_ARG)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbar()

        adapter.into(this.view!!.recyclerView)

        // With no arguments the list stays empty, and otherwise its contents are replaced by the
        // prepared rows.
        getData()?.let(presenter::prepareList)?.let { list.clear(); list.addAll(it) }
    }

    private fun setToolbar() {
        setToolbarTitle(getString(R.string.renta_rooms_types))
        showToolbarBackButton(true)
    }

    override fun getLayoutResource() = R.layout.fragment_room

    override fun initPresenter() {
        RoomAssembler().assemble(this)
    }

    companion object {
        private const val ROOM_FRAGMENT_ARG = "ROOM_FRAGMENT_ARG"
        @JvmStatic
        fun newInstance(rooms: List<OnlineRentaRooms>) =
            RoomFragment().apply {
                arguments  = Bundle().apply {
                    // The cast needs the caller's list to be an ArrayList at runtime.
                    putParcelableArrayList(
                        ROOM_FRAGMENT_ARG,
                        rooms as ArrayList<OnlineRentaRooms>)
                }
            }
    }
}
