/*
 * Lets the user pick a trainer, a service, a date and a time for a personal appointment, passing
 * each choice on to a presenter. Construction builds two adapters: one over fixed parameter rows
 * (service, date, time, separated by dividers) and one over a trainer list filled later by
 * showAvailableTrainers. The selected trainer is held only as an index into trainersList. Tapping
 * a trainer stores that index, enables the services button and rebinds every row so the highlight
 * moves. Picker callbacks write a formatted value into the matching row, refresh the list, then
 * send the raw Date to the presenter.
 */
package bramerex.ru.fitnesskit.modules.team.personal_appointment.view

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.github.nitrico.lastadapter.LastAdapter
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.util.Calendar
import java.util.Date
import kotlinx.android.synthetic.main.personal_appointment_fragment.*
import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.base.entity.Service
import bramerex.ru.fitnesskit.databinding.ComponentTitleValueItemBinding
import bramerex.ru.fitnesskit.databinding.PersonalAppointmentTrainerItemBinding
import bramerex.ru.fitnesskit.modules.team.personal_appointment.PersonalAppointmentAssembler
import bramerex.ru.fitnesskit.modules.team.personal_appointment.PersonalAppointmentSettings
import bramerex.ru.fitnesskit.modules.team.personal_appointment.presenter.PersonalAppointmentDateTitleValueItem
import bramerex.ru.fitnesskit.modules.team.personal_appointment.presenter.PersonalAppointmentPresenter
import bramerex.ru.fitnesskit.modules.team.personal_appointment.presenter.PersonalAppointmentTrainerItem
import bramerex.ru.fitnesskit.modules.team.personal_appointment.presenter.ServiceTitleValueItem
import bramerex.ru.fitnesskit.modules.team.personal_appointment.presenter.TimeTitleValueItem
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem
import bramerex.ru.fitnesskit.util.DateFormatter
import bramerex.ru.fitnesskit.util.TimeFormatter

/**
 * Personal appointment module fragment
 */
class PersonalAppointmentFragment: BaseFragment<PersonalAppointmentPresenter>(), PersonalAppointmentView {

    /**
     * Typed as Any so divider and title/value rows share one list; the insertion order in init is
     * the on-screen order.
     */
    private val parametersList = mutableListOf<Any>()
    /**
     * Holds trainer and divider items alike; showAvailableTrainers replaces its contents, and
     * onBind and getSelectedTrainerId index into it by adapter position.
     */
    val trainersList = mutableListOf<Any>()
    /**
     * -1 means nothing is selected; getSelectedTrainerId and the services button treat any index
     * outside the list as no selection.
     */
    var selectedTrainerIndex = -1
    private lateinit var parametersAdapter: LastAdapter
    private lateinit var trainersAdapter: LastAdapter

    /**
     * Runs before any view exists, so adapters are only built here; presenter is read inside click
     * lambdas, so it need only be set by the time a row is tapped.
     */
    init {
        // Titles come from the application context because the fragment is not yet attached to a
        // context during construction.
        val servicesTitle = FitnessKitApp.appContext.getString(R.string.team_personal_appoitment_services)
        val dateTitle = FitnessKitApp.appContext.getString(R.string.team_personal_appoitment_date)
        val timeTitle = FitnessKitApp.appContext.getString(R.string.team_personal_appoitment_time)

        parametersList.apply {
            add(FullDividerItem())
            // Values start empty and are filled later, by the presenter through the getXxxItem
            // lookups or by the picker callbacks.
            add(ServiceTitleValueItem(servicesTitle, ""))
            add(FullDividerItem())
            add(PersonalAppointmentDateTitleValueItem(dateTitle, ""))
            add(FullDividerItem())
            add(TimeTitleValueItem(timeTitle, ""))
        }

        // All three parameter row types share one layout and binding; only the click target on the
        // presenter differs.
        parametersAdapter = LastAdapter(parametersList, BR.item)
                .map<ServiceTitleValueItem, ComponentTitleValueItemBinding>(R.layout.component_title_value_item) {
                    onClick { presenter.serviceClicked() }
                }
                .map<PersonalAppointmentDateTitleValueItem, ComponentTitleValueItemBinding>(R.layout.component_title_value_item) {
                    onClick { presenter.dateClicked() }
                }
                .map<TimeTitleValueItem, ComponentTitleValueItemBinding>(R.layout.component_title_value_item) {
                    onClick { presenter.timeClicked() }
                }
                .map<FullDividerItem>(R.layout.component_full_divider)


        trainersAdapter = LastAdapter(trainersList, BR.item)
                .map<PersonalAppointmentTrainerItem, PersonalAppointmentTrainerItemBinding>(R.layout.personal_appointment_trainer_item) {
                    onClick { holder ->
                        run{
                            // adapterPosition counts divider rows too, so the index can land on a
                            // divider, which getSelectedTrainerId handles with a safe cast.
                            selectedTrainerIndex = holder.adapterPosition
                            servicesButton.isEnabled = true
                            // Rebinds every row rather than two, so the old highlight is cleared
                            // and the new one drawn.
                            updateTrainers()
                        }
                    }

                    onBind { holder ->
                        run {
                            // The listener reads the holder's position when clicked, not when
                            // bound, so a recycled holder reports the item it currently shows.
                            holder.binding.chat.setOnClickListener {
                                (trainersList[holder.adapterPosition] as? PersonalAppointmentTrainerItem)?.let {
                                    presenter.chatClicked(it.trainerId)
                                }
                            }

                            this@PersonalAppointmentFragment.context?.let {
                                // Only the row whose position equals selectedTrainerIndex turns
                                // grey_light; for example, index 2 highlights row 2 and all others
                                // stay white.
                                holder.binding.container.setBackgroundColor(ContextCompat.getColor(it,
                                        if (selectedTrainerIndex == holder.adapterPosition) R.color.grey_light
                                        else R.color.white))
                            }

                            this@PersonalAppointmentFragment.context?.let {
                                // Loads the trainer photo circle-cropped and sized to 500 px,
                                // showing the avatar placeholder until it arrives.
                                Glide
                                        .with(it)
                                        .load((trainersList[holder.adapterPosition] as PersonalAppointmentTrainerItem).photo)
                                        .apply(RequestOptions.circleCropTransform())
                                        .override(500)
                                        .dontAnimate()
                                        .placeholder(R.drawable.avatar_placeholder)
                                        .into(holder.binding.image)
                            }
                        }
                    }
                }
                .map<FullDividerItem>(R.layout.component_full_divider)
    }

    //Update trainers' items
    fun updateTrainers() = trainersAdapter.notifyDataSetChanged()

    //Return selected trainer id
    fun getSelectedTrainerId(): String? {
        // The range check covers both the -1 default and an index left over after the list shrank.
        if (selectedTrainerIndex in 0..(trainersList.size - 1)) {
            val item = trainersList[selectedTrainerIndex] as? PersonalAppointmentTrainerItem
            // Yields null when the index points at a divider or any other non-trainer item.
            return if(item != null) item.trainerId
            else null
        }
        return null
    }

    //Init view
    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        setToolbarTitle(PersonalAppointmentSettings.TITLE)

        // Does nothing without a selected trainer; the button is also disabled in that state.
        servicesButton.setOnClickListener {
            getSelectedTrainerId()?.let {
                presenter.buyCoachServicesSelected(it)
            }
        }

        enrollButton.setOnClickListener {
            val trainerId = getSelectedTrainerId()
            // Also rejects an empty id string, not only null; in the else branch trainerId is
            // smart-cast to non-null.
            if (trainerId.isNullOrEmpty()) {
                showDialog("", getString(R.string.team_personal_appoitment_alert_msg_select_trainer))
            }
            else this@PersonalAppointmentFragment.presenter.enrollClicked(trainerId = trainerId)
        }

        // Restores the enabled state when the view is recreated, since the selection lives on the
        // fragment instance and outlives its views.
        servicesButton.isEnabled = selectedTrainerIndex in 0..(trainersList.size - 1)

        // Attaching the adapters needs the inflated RecyclerViews, so it has to happen here and
        // not in init.
        parametersAdapter.into(parameters)
        trainersAdapter.into(trainers)
    }

    //Show services list
    override fun showServicesPicker(services: List<Service>) {
        // An empty list opens no dialog at all.
        if (services.isEmpty()) return
        context?.let {
            val strings = services.map{ s -> s.name }.toTypedArray()
            AlertDialog.Builder(it)
                    .setTitle(getString(R.string.team_personal_appoitment_select_service))
                    .setSingleChoiceItems(strings, 0, null)
                    .setPositiveButton("ОК") { dialog, which ->
                        run {
                            dialog.dismiss()
                            // With a null item listener, the checked row is read from the dialog's
                            // list only when OK is pressed; the first service starts out checked.
                            val selectedPosition = (dialog as AlertDialog).listView.checkedItemPosition

                            // The presenter gets the service name rather than the Service object,
                            // or an empty string if the item is not a String.
                            val checkedItem = (dialog.listView.adapter.getItem(selectedPosition) as? String) ?: ""
                            presenter.serviceSelected(checkedItem)
                        }
                    }
                    .show()
        }
    }

    /**
     * Found by type, not position, so the row order can change; returns null only if no row of
     * that type exists.
     */
    override fun getServicesItem(): ServiceTitleValueItem? = parametersList.filter { it is ServiceTitleValueItem }.firstOrNull() as? ServiceTitleValueItem

    override fun getDateItem(): PersonalAppointmentDateTitleValueItem?  = parametersList.filter { it is PersonalAppointmentDateTitleValueItem }.firstOrNull() as? PersonalAppointmentDateTitleValueItem

    override fun getTimeItem(): TimeTitleValueItem? = parametersList.filter { it is TimeTitleValueItem }.firstOrNull() as? TimeTitleValueItem

    /**
     * Called after outside code changes item values, so the rows show the new text.
     */
    override fun updateView() {
        parametersAdapter.notifyDataSetChanged()
    }

    override fun showDatePicker(startDate: Date?) {
        // The dialog opens on today's date.
        val calendar = Calendar.getInstance()

        activity?.let {
            val datePickerDialog = DatePickerDialog.newInstance(
                    DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                        run {
                            // A fresh Calendar keeps the current time of day, so the Date sent on
                            // has the chosen day plus the current clock time.
                            val d = Calendar.getInstance()
                            d[Calendar.YEAR] = year
                            d[Calendar.MONTH] = monthOfYear
                            d[Calendar.DAY_OF_MONTH] = dayOfMonth

                            getDateItem()?.let {
                                // The row shows the formatted text while the presenter receives
                                // the Date itself.
                                it.value = DateFormatter.format(d.time)
                            }
                            parametersAdapter.notifyDataSetChanged()
                            this@PersonalAppointmentFragment.presenter.dateSelected(d.time)
                        }
                    },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
            )
            datePickerDialog.show(it.getSupportFragmentManager(), "")
        }
    }

    override fun showTimePicker() {
        val calendar = Calendar.getInstance()

        activity?.let {
            val timePickerDialog = TimePickerDialog.newInstance(
                    TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute, _ ->
                        run {
                            // Only hour and minute are replaced; date, seconds and milliseconds
                            // stay at the current moment.
                            val d = Calendar.getInstance()
                            d[Calendar.HOUR_OF_DAY] = hourOfDay
                            d[Calendar.MINUTE] = minute

                            getTimeItem()?.let{
                                it.value = TimeFormatter.format(d.time)
                            }
                            parametersAdapter.notifyDataSetChanged()
                            this@PersonalAppointmentFragment.presenter.timeSelected(d.time)
                        }
                    },
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE),
                    true)
            // The true flag passed above selects 24-hour mode; version and theme only affect
            // appearance.
            timePickerDialog.setVersion(TimePickerDialog.Version.VERSION_2)
            timePickerDialog.setThemeDark(false)
            // Limits the selectable times to steps of the configured hour, minute and second
            // intervals.
            timePickerDialog.setTimeInterval(PersonalAppointmentSettings.HOUR_INTERVAL,
                    PersonalAppointmentSettings.MINUTE_INTERVAL,
                    PersonalAppointmentSettings.SECONDS_INTERVAL)
            timePickerDialog.show(it.getSupportFragmentManager(), "")
        }
    }

    /**
     * Any new list resets the selection, because an index into the old list would point at an
     * unrelated item.
     */
    override fun showAvailableTrainers(items: List<Any>) {
        //Default selected state
        selectedTrainerIndex = -1
        servicesButton.isEnabled = false

        //Show found trainers list
        trainersList.clear()
        trainersList.addAll(items)
        trainersAdapter.notifyDataSetChanged()
    }

    //Init presenter
    override fun initPresenter() = PersonalAppointmentAssembler().assemble(this)

    /**
     * Loading is delegated entirely to the presenter, which reports back through the view methods
     * above.
     */
    override fun requestData() = presenter.requestData()

    /**
     * The layout that supplies servicesButton, enrollButton, parameters and trainers for the
     * synthetic references.
     */
    override fun getLayoutResource() = R.layout.personal_appointment_fragment
}
