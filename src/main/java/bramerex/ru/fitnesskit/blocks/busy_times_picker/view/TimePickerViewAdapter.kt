/*
 * Lists selectable time slots from the start to the end of working hours, one step apart, hiding
 * slots that fall inside busy intervals. setNewBusyTimes rebuilds the full slot list, filters it
 * and clears the selection. A click records the position, tells the listener, and redraws the old
 * and new rows. All times are compared as formatted strings.
 */
package bramerex.ru.fitnesskit.blocks.busy_times_picker.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import bramerex.ru.fitnesskit.blocks.busy_times_picker.model.entity.BusyTime
import bramerex.ru.fitnesskit.databinding.TimePickerViewItemBinding
import bramerex.ru.fitnesskit.modules.team.personal_appointment.PersonalAppointmentSettings
import bramerex.ru.fitnesskit.util.TimeFormatter

class TimePickerViewAdapter(val listener: OnTimeItemSelectedListener) : RecyclerView.Adapter<TimePickerViewAdapter.ViewHolder>() {

    /**
     * Index into showingTimesSorted, or NOT_SELECTED. It is reset on every new busy list, because
     * the positions change.
     */
    private var selectedPosition = NOT_SELECTED
    private val calendar = Calendar.getInstance()
    private val showingTimesAll = mutableListOf<String>()
    private var showingTimesSorted = mutableListOf<String>()
    private var busyTimes = listOf<BusyTime>()

    init {
        generateShowingTimes()
        setShowingTimesSorted(showingTimesAll)
    }

    private fun setShowingTimesSorted(value: MutableList<String>) {
        showingTimesSorted = value
        notifyDataSetChanged()
    }

    /**
     * Only stores the list. The shown slots are filtered only by setNewBusyTimes.
     */
    fun setBusyTimes(value: List<BusyTime>) {
        busyTimes = value
    }

    fun getBusyTimes(): List<BusyTime> = busyTimes

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        TimePickerViewItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
            .let { ViewHolder(it) }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(showingTimesSorted[position], position)
        holder.itemView.setOnClickListener {
            val previous = selectedPosition
            selectedPosition = position
            listener.onItemSelected(showingTimesSorted[position])
            // The previous row is redrawn to drop its stroke and the new row to gain it.
            notifyItemChanged(previous)
            notifyItemChanged(selectedPosition)
        }
    }

    override fun getItemCount(): Int = showingTimesSorted.size

    private fun generateShowingTimes() {
        showingTimesAll.clear()
        // If START_TIME fails to parse, the slot list stays empty.
        val time = TimeFormatter.parse(START_TIME) ?: return
        calendar.time = time
        // END_TIME is exclusive, and the check is a string comparison. For example, a start of
        // "09:00", a step of 30 and an end of "10:00" would yield "09:00" and "09:30".
        while (TimeFormatter.format(calendar.time) < END_TIME) {
            val settingTime = TimeFormatter.format(calendar.time)
            // The slot is formatted before advancing, so the start time itself is included.
            calendar.add(Calendar.MINUTE, TIME_STEP)
            showingTimesAll.add(settingTime)
        }
    }

    fun setNewBusyTimes(times: List<BusyTime>) {
        val availableTimes = mutableListOf<String>()
        this.busyTimes = times
        selectedPosition = NOT_SELECTED
        generateShowingTimes()
        showingTimesAll.forEach { timeSlot ->
            var isAvailable = true
            busyTimes.forEachIndexed { _, busyTime ->
                if (busyTime.startTime <= timeSlot && timeSlot < busyTime.endTime) {
                    isAvailable = false
                }
            }
            if (isAvailable) {
                availableTimes.add(timeSlot)
            }
        }
        // The old list may be showingTimesAll itself, because of the aliasing set up in init.
        // Clearing it loses nothing, since availableTimes is already built and showingTimesAll is
        // regenerated on each call.
        showingTimesSorted.clear()
        setShowingTimesSorted(availableTimes)
    }

    fun isHasAvailableSlots(): Boolean = showingTimesSorted.isNotEmpty()

    inner class ViewHolder(val binding: TimePickerViewItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(timeText: String, position: Int) {
            binding.timePickerItemText.text = timeText
            if (position == selectedPosition) binding.timePickerRootCardItem.strokeWidth = SELECTED_ITEM_STROKE
            else binding.timePickerRootCardItem.strokeWidth = UNSELECTED_ITEM_STROKE
        }
    }

    interface OnTimeItemSelectedListener {
        fun onItemSelected(timeText: String)
    }

    companion object {
        const val NOT_SELECTED = -1
        const val SELECTED_ITEM_STROKE = 2
        const val UNSELECTED_ITEM_STROKE = 0
        /**
         * The step is added in minutes via Calendar.MINUTE.
         */
        private val TIME_STEP = PersonalAppointmentSettings.TIMESTEP.toInt()
        private val START_TIME = PersonalAppointmentSettings.START_WORKING_HOURS
        private val END_TIME = PersonalAppointmentSettings.END_WORKING_HOURS
    }
}
