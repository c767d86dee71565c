/*
 * Shows the free rooms as a list of time pickers, lets the user pick a time in one room and sends
 * the booking. Inputs come from the bundle built by newInstance. requestData asks the presenter
 * for rooms, and the presenter answers with showInfo, which fills the list and redraws it. Each
 * row's picker reports a pick back through roomSelected with its adapter position; the fragment
 * stores that position and room id before the presenter marks the selection and sends the list
 * back. The book button then sends the stored duration, room id and JSON date.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_result.view

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.github.nitrico.lastadapter.LastAdapter
import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.ComponentTimeShowerItemBinding
import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_result.ResultAssembler
import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_result.model.dto.ResultRoom
import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_result.presenter.ResultPresenter
import bramerex.ru.fitnesskit.ui.DefaultButton

class ResultFragment: BaseFragment<ResultPresenter>(), ResultView, OnItemUpdateListener {

    /**
     * Filled only by showInfo. The adapter and selectedRoom read rows from it by position.
     */
    private val list = mutableListOf<Any>()
    private var duration = 0
    private var num = 0
    var roomId = ""
    private var position: Int? = null
    private var date = ""
    /**
     * Each row is bound with the duration as its picker interval and the room's busy times, and
     * the fragment is passed as the listener for picks.
     */
    private val adapter = LastAdapter(list, BR.item)
        .map<ResultRoom, ComponentTimeShowerItemBinding>(R.layout.component_time_shower_item) {
            onBind {
                val item = list[it.adapterPosition] as ResultRoom
                it.binding.timePickerOnlineRentaService.setInterval(getSelectedDuration())
                it.binding.timePickerOnlineRentaService.setBusyTime(item, it.adapterPosition, this@ResultFragment)
            }
        }

    companion object {

        private const val DATE_FRAGMENT_ARG = "DATE_FRAGMENT_ARG"
        private const val DURATION_FRAGMENT_ARG = "DURATION_FRAGMENT_ARG"
        private const val ROOM_ID_FRAGMENT_ARG = "ROOM_ID_FRAGMENT_ARG"
        private const val JSON_DATE_ARG = "JSON_DATE_ARG"

        @JvmStatic
        fun newInstance(rooms: String, jsonDate: String, date: String, time: Int): ResultFragment {
            val fragment = ResultFragment()
            val args = Bundle()
            args.putString(DATE_FRAGMENT_ARG, date)
            args.putString(ROOM_ID_FRAGMENT_ARG, rooms)
            args.putString(JSON_DATE_ARG, jsonDate)
            args.putInt(DURATION_FRAGMENT_ARG, time)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_result
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        Log.e("BaseFragment", "initViewsKotlin: ${arguments?.get(ROOM_ID_FRAGMENT_ARG)}")
        // The view must exist here; view!! throws before it is created.
        adapter.into(this.view!!.findViewById<RecyclerView>(R.id.recyclerView))
        duration = getSelectedDuration()
        // Bookings send the JSON date; the plain DATE argument is only shown in the status dialog.
        date = getJsonDate()
        this.view!!.findViewById<DefaultButton>(R.id.continueBtn).setOnClickListener {
            // The button is disabled before the check; it is enabled again here when no time was chosen,
            // and by the presenter when the booking fails.
            disableBookButton()
            // An empty club card means no time was chosen: no room has been picked yet, so the
            // position lookup failed with a NullPointerException.
            if (getSelectedClubCard().isNotEmpty()) {
                presenter.bookClicked(
                    duration, roomId, date
                )
            } else {
                enableBookButton()
                showDialog("", FitnessKitApp.appContext.getString(R.string.booking_time_has_not_set))
            }
        }
    }

    override fun initPresenter() {
        ResultAssembler().assemble(this)
    }

    private fun setToolbar() {
        // For example, three rooms give the found text followed by " 3".
        setToolbarTitle("${FitnessKitApp.appContext.getString(R.string.found_text)} $num")
        showToolbarBackButton(true)
    }

    override fun showInfo(data: List<Any>) {
        num = data.size
        setToolbar()
        // Kotlin's != compares contents, so an equal list is not copied, but the adapter is still
        // redrawn.
        if (list != data) {
            list.clear()
            list.addAll(data)
        }
        adapter.notifyDataSetChanged()
    }

    override fun getSelectedTime(): String {
        // Throws NullPointerException when no room has been picked yet, because position is still
        // null.
        return selectedRoom().timeClicked
    }

    override fun requestData() {
        presenter.requestData(getSelectedDuration(), getJsonDate(), getSelectedRoom())
    }

    override fun getSelectedDate(): String {
        // If the argument is missing, toString turns the null into the text "null".
        return arguments?.getString(DATE_FRAGMENT_ARG).toString()
    }

    private fun getJsonDate(): String {
        return arguments?.getString(JSON_DATE_ARG).toString()
    }

    override fun getSelectedClubCard(): String {
        return try {
            selectedRoom().name
        } catch (e: NullPointerException) {
            e.printStackTrace()
            ""
        }
    }

    /** The room the user picked a time in, which keeps that time while its row is off screen. */
    private fun selectedRoom(): ResultRoom {
        return list[position!!] as ResultRoom
    }

    override fun enableBookButton() {
        view!!.findViewById<DefaultButton>(R.id.continueBtn).isEnabled = true
    }

    override fun disableBookButton() {
        view!!.findViewById<DefaultButton>(R.id.continueBtn).isEnabled = false
    }

    fun getSelectedDuration(): Int {
        // getInt gives 0 for a missing key; !! throws only when the fragment has no arguments.
        return arguments?.getInt(DURATION_FRAGMENT_ARG)!!
    }

    private fun getSelectedRoom(): String {
        return arguments?.getString(ROOM_ID_FRAGMENT_ARG).toString()
    }

    /**
     * Picks with a null position are ignored, so the stored position and room id keep their last
     * values.
     */
    override fun roomSelected(position: Int?, time: String, timeDay: String) {
        if (position != null) {
            this.position = position
            roomId = (list[position] as ResultRoom).id
            presenter.roomSelected(position, time, timeDay)
        }
    }

    override fun showErrorDialog() {
        // On any error, the toolbar title is replaced by the nothing-found text in place of the
        // room count.
        setToolbarTitle(FitnessKitApp.appContext.getString(R.string.found_nothing_text))
        showCommonErrorMessage()
    }
}
