/*
 * Shows the booking confirmation dialog. newInstance stores the room name, date, start time,
 * duration and time format as string arguments. initViewsKotlin reads them back through getters,
 * builds the message with an end time computed by plusTime, and binds the close button to the
 * presenter. initPresenter attaches the presenter through DialogStatusAssembler.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_result.dialog.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_result.dialog.DialogStatusAssembler
import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_result.dialog.presenter.DialogStatusPresenter
import bramerex.ru.fitnesskit.ui.DefaultButton
import bramerex.ru.fitnesskit.util.plusTime

class DialogStatusFragment : BaseFragment<DialogStatusPresenter>(), DialogStatusView {

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        initData()
        requireView().findViewById<DefaultButton>(R.id.closeBtn).setOnClickListener { presenter.close() }
    }

    private fun initData() {
        // The end time is computed only when a duration argument exists. Otherwise untilTime is
        // null and the message shows "null". A non-numeric duration string throws
        // NumberFormatException inside the getter.
        val untilTime = selectedDuration?.let { selectedTime.plusTime(timeForm, it) }
        requireView().findViewById<TextView>(R.id.dialog_text).text =
            "$selectedRoom забронирован(а) на $selectedDate c $selectedTime до $untilTime. " +
                    "За статусом брони следите в разделе “Мои заявки и записи”"
    }

    override fun initPresenter() {
        DialogStatusAssembler().assemble(this)
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragmnet_dialog_status
    }

    /**
     * toString() on a missing argument gives the text "null" rather than failing, so the message
     * can always be built.
     */
    private val selectedDate: String
        get() = arguments?.getString(DIALOG_DATE_ARG).toString()
    private val selectedTime: String
        get() = arguments?.getString(DIALOG_TIME_ARG).toString()
    private val selectedDuration: Long?
        get() = arguments?.getString(DIALOG_DURATION_ARG)?.toLong()
    private val selectedRoom: String
        get() = arguments?.getString(DIALOG_NAME_ARG).toString()
    private val timeForm: String
        get() = arguments?.getString(TIME_FORM_ARG).toString()

    companion object {
        private const val DIALOG_NAME_ARG = "DIALOG_NAME_ARG"
        private const val DIALOG_DATE_ARG = "DIALOG_DATE_ARG"
        private const val DIALOG_TIME_ARG = "DIALOG_TIME_ARG"
        private const val DIALOG_DURATION_ARG = "DIALOG_DURATION_ARG"
        private const val TIME_FORM_ARG = "TIME_FORM_ARG"

        @JvmStatic
        fun newInstance(name: String, date: String, duration: String, time: String, timeForm: String?): DialogStatusFragment {
            val fragment = DialogStatusFragment()
            val bundle = Bundle()
            bundle.putString(DIALOG_NAME_ARG, name)
            bundle.putString(DIALOG_DATE_ARG, date)
            // Duration is stored as a string, and selectedDuration parses it back to a Long.
            bundle.putString(DIALOG_DURATION_ARG, duration)
            bundle.putString(DIALOG_TIME_ARG, time)
            // A null timeForm is stored as it is, and the timeForm getter turns it into "null".
            bundle.putString(TIME_FORM_ARG, timeForm)
            fragment.arguments = bundle
            return fragment
        }
    }
}
