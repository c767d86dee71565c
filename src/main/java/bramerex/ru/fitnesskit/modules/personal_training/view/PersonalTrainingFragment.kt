/*
 * Shows the personal-training booking screen for one coach as a list of items that the presenter
 * supplies. A LastAdapter draws the list by mapping each item class to a layout and sends row
 * clicks to the presenter. The presenter fills the list through showInfo and asks the fragment to
 * open a service picker or a date picker. Choices go back to the presenter through serviceSelected
 * and requestCoachBusyTime, and busy times come back inside TimePickerItem. The arguments carry
 * the coach and, optionally, two tokens: the buyer token is saved to the cookie store just before
 * submitting, and the user token is saved back in onStop.
 */
package bramerex.ru.fitnesskit.modules.personal_training.view

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.setMargins
import androidx.recyclerview.widget.RecyclerView
import com.github.nitrico.lastadapter.LastAdapter
import java.util.Calendar
import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.base.entity.Service
import bramerex.ru.fitnesskit.blocks.select_trainer_service_for_appointment.view.SelectTrainerServiceBlock
import bramerex.ru.fitnesskit.blocks.select_trainer_service_for_appointment.view.SelectTrainerServiceForAppointmentItem
import bramerex.ru.fitnesskit.databinding.ComponentDefaultButtonItemBinding
import bramerex.ru.fitnesskit.databinding.ComponentTimePickerItemBinding
import bramerex.ru.fitnesskit.databinding.ComponentTitleValueItemBinding
import bramerex.ru.fitnesskit.databinding.DsEmptyLayoutItemBinding
import bramerex.ru.fitnesskit.modules.form.FormSettings
import bramerex.ru.fitnesskit.modules.personal_training.PersonalTrainingAssembler
import bramerex.ru.fitnesskit.modules.personal_training.presenter.PersonalTrainingPresenter
import bramerex.ru.fitnesskit.modules.personal_training.presenter.item.ChatButtonItem
import bramerex.ru.fitnesskit.modules.personal_training.presenter.item.DateTitleValueItem
import bramerex.ru.fitnesskit.modules.personal_training.presenter.item.ServicesTitleValueItem
import bramerex.ru.fitnesskit.modules.personal_training.presenter.item.SetAppointmentButtonItem
import bramerex.ru.fitnesskit.modules.personal_training.presenter.item.TimePickerItem
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData
import bramerex.ru.fitnesskit.network.interceptors.CookieManager
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem
import bramerex.ru.fitnesskit.ui.components.views.TimePickerView_Deprecated
import bramerex.ru.fitnesskit.util.DateFormatterJson
import bramerex.ru.fitnesskit.util.MonthNameAndDateFormatter
import bramerex.ru.fitnesskit.util.UIUtils

/**
 * Serves as its own date and time listener, so the dialog built in showDatePicker calls back into
 * onDateSet on this instance.
 */
class PersonalTrainingFragment : BaseFragment<PersonalTrainingPresenter>(), PersonalTrainingView, DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    override fun initPresenter() {
        // Builds the presenter wiring through the assembler, with this fragment passed in as the
        // view.
        PersonalTrainingAssembler().assemble(view = this)
    }

    /**
     * Acts only when the shared list holds a DateTitleValueItem; otherwise the picked date is
     * dropped. The month arrives zero-based, as Calendar.MONTH expects, so picking 5 March gives
     * month 2 and is set unchanged.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val dateItem = list.filterIsInstance<DateTitleValueItem>().firstOrNull()
        if (dateItem != null) {
            // Starts from the current instant, so hour, minute and second keep the current clock
            // values and only year, month and day are replaced.
            val dateTime = Calendar.getInstance().also {
                it.set(Calendar.YEAR, year)
                it.set(Calendar.MONTH, month)
                it.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            }
            // The item is changed in place and the whole list is redrawn, because the adapter is
            // not told which row changed.
            dateItem.value = MonthNameAndDateFormatter.format(dateTime.time)
            adapter.notifyDataSetChanged()
            // Sends the same date to the presenter in the JSON date format so it can fetch the
            // coach's busy times for that day.
            presenter.requestCoachBusyTime(coachId = coachId, date = DateFormatterJson.format(dateTime.time))
        }
    }

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {

    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(FormSettings.TITLE)
        showToolbarBackButton(true)
        // Attaches the adapter, built when the field was initialised, to the RecyclerView of the
        // layout that is now inflated.
        adapter.into(this.view!!.findViewById<RecyclerView>(R.id.recyclerView))
    }

    override fun requestData() {
        presenter.requestData()
    }

    override fun getLayoutResource() = R.layout.personal_training_fragment

    lateinit var selectTrainerServiceBlock : SelectTrainerServiceBlock
    /**
     * Backing list shared by the adapter, by onDateSet and the time picker binding that look items
     * up in it, and by the presenter through data.
     */
    internal val list: MutableList<Any> = mutableListOf()

    override fun showInfo(data: List<Any>) {
        // Lists compare by contents, so when the presenter hands back this same list through data,
        // nothing is cleared; with different contents it is copied, and in both cases it is
        // redrawn.
        if (list != data) {
            list.clear()
            list.addAll(data)
        }
        adapter.notifyDataSetChanged()
    }

    override fun showServicesPicker(services: List<Service>) {
        // With no services, an alert is shown instead of a picker.
        if (services.isEmpty()) {
            showDialog(title = "", message = getString(R.string.personal_training_alert_message_enroll_not_available))
        } else {
            context?.let { context ->
                val servicesList = services.map { it.name }.toTypedArray()
                val title = UIUtils.getAlertCustomTitle(this.context)
                title.text = getString(R.string.choose_service)
                val alert = AlertDialog.Builder(context)
                        .setCustomTitle(title)
                        .setSingleChoiceItems(servicesList, 0, null)
                        .setPositiveButton("ОК") { dialog, _ ->
                            dialog?.dismiss()
                            val selectedPosition = (dialog as AlertDialog).listView.checkedItemPosition
                            // The checked row's text is read back from the dialog's list; a
                            // non-String item falls back to an empty string, and the presenter
                            // receives the name rather than the Service.
                            val selectedServiceTitle = dialog.listView.adapter.getItem(selectedPosition) as? String ?: ""
                            presenter.serviceSelected(service = selectedServiceTitle)
                        }
                        .create()

                // Button colours are set in the show listener because the dialog's buttons exist
                // only once it is shown.
                alert.setOnShowListener {
                    alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(requireContext(), R.color.textDayBlack400NightWhite500))
                }
                alert.show()
            }
        }
    }

    override fun showDatePicker() {
        // The picker opens on today's date.
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        context?.let { DatePickerDialog(it, this, year, month, day).apply {
            show()
            // These calls come after show() for the same reason: the buttons exist only once the
            // dialog is shown.
            getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(requireContext(), R.color.textDayBlack400NightWhite500))
            getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(requireContext(), R.color.textDayBlack400NightWhite500))
        } }
    }

    /**
     * Built when the fragment is constructed, before any view exists. Its lambdas read context,
     * coachId and presenter only when a row is created, bound or clicked. BR.item is the binding
     * variable for every layout.
     */
    private val adapter: LastAdapter = LastAdapter(list, BR.item)
            .map<HeaderItem>(R.layout.component_header_item)
            .map<FullDividerItem>(R.layout.component_full_divider)
            .map<ServicesTitleValueItem, DsEmptyLayoutItemBinding>(R.layout.ds_empty_layout_item) {
                onCreate {
                    // Once per created holder, makes a service block, adds it to the empty
                    // layout's container and initialises it with the coach id and an empty service
                    // JSON; the lateinit field keeps the last block made and stays unset when
                    // context is null.
                    context?.let { context ->
                        selectTrainerServiceBlock = SelectTrainerServiceBlock(context)
                        it.binding.layout_2.addView(selectTrainerServiceBlock)
                        selectTrainerServiceBlock.initialize(SelectTrainerServiceForAppointmentItem(trainerId = coachId, trainerServiceJson = ""))}
                }
                onClick {
                    presenter.servicesClicked()
                }
            }
            .map<DateTitleValueItem, ComponentTitleValueItemBinding>(R.layout.component_title_value_item) {
                onClick {
                    presenter.dateClicked()
                }
            }
            .map<TimePickerItem, ComponentTimePickerItemBinding>(R.layout.component_time_picker_item) {
                onBind {
                    // Fetches the item from the shared list at the holder's position to pass its
                    // busy times to the picker view.
                    val timePickerItem =  list[it.adapterPosition] as TimePickerItem
                    it.binding.timePickerPersonalTraining.setBusyTime(timePickerItem.busyTimes)
                }
            }
            .map<ChatButtonItem, ComponentDefaultButtonItemBinding>(R.layout.component_default_button_item) {
                onBind {
                    // The listener and layout params are applied again on every bind: full width,
                    // 48 dp high, 16 dp margin on each side, weight 1.
                    it.binding.button.setOnClickListener { presenter.chatClicked() }
                    val lp = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        UIUtils.convertDpToPixel(48f).toInt(),
                        1.0f
                    ).apply { setMargins(UIUtils.convertDpToPixel(16f).toInt()) }
                    it.binding.button.layoutParams = lp
                }
            }
            .map<SetAppointmentButtonItem, ComponentDefaultButtonItemBinding>(R.layout.component_default_button_item) {
                onBind {
                    it.binding.button.setOnClickListener {
                        // The buyer token is stored before the presenter is told to submit.
                        loadBuyerToken()
                        presenter.submitClicked()
                    }
                    val lp = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        UIUtils.convertDpToPixel(48f).toInt(),
                        1.0f
                    ).apply { setMargins(UIUtils.convertDpToPixel(16f).toInt()) }
                    it.binding.button.layoutParams = lp
                }
            }

    override val coachId: String
        get() = arguments?.getParcelable<CoachData>(COACH_ARGUMENT)?.coachId ?: ""

    override val selectedTime: String?
        get() = view!!.findViewById<TimePickerView_Deprecated>(R.id.timePickerPersonalTraining).getSelectTime()

    override val data: MutableList<Any>
        get() = list

    /**
     * Each token getter returns an empty string when its argument is absent, as with the
     * coach-only newInstance.
     */
    private fun getInitUserToken(): String = arguments?.getString(USER_TOKEN) ?: ""

    private fun getBuyerToken(): String = arguments?.getString(BUYER_TOKEN) ?: ""

    fun loadBuyerToken(){
        // Does nothing when no buyer token was passed.
        if(getBuyerToken().isNotEmpty()) {
            val cm = CookieManager(requireContext())
            cm.saveToken(getBuyerToken())
            Log.d("Debug", "buyer token loaded")
        }
    }

    /**
     * Runs every time the fragment stops, so the user token is stored again whether or not an
     * appointment was submitted.
     */
    override fun onStop() {
        super.onStop()
        // Puts the token passed in at creation back into the cookie store
        if (getInitUserToken().isNotEmpty()) {
            Log.d("Debug", "subscribe onStop load token")
            val cookieManager = CookieManager(requireContext())
            cookieManager.saveToken(getInitUserToken())
        }
    }

    companion object {
        private const val COACH_ARGUMENT = "COACH_ARGUMENT"
        private const val USER_TOKEN = "USER_TOKEN"
        private const val BUYER_TOKEN = "BUYER_TOKEN"

        /**
         * Coach-only overload: it passes no tokens, so loadBuyerToken and onStop leave the cookie
         * store untouched.
         */
        fun newInstance(coach: CoachData) = PersonalTrainingFragment().apply { arguments = bundleOf(COACH_ARGUMENT to coach) }

        /**
         * Passes both tokens along with the coach, which turns on the token saving in
         * loadBuyerToken and onStop.
         */
        fun newInstance(coach: CoachData, userToken: String, buyerToken: String) = PersonalTrainingFragment().apply {
            arguments = bundleOf(
                USER_TOKEN to userToken,
                BUYER_TOKEN to buyerToken,
                COACH_ARGUMENT to coach
            )
        }
    }

}
