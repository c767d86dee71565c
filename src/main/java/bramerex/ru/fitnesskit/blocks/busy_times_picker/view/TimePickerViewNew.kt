/*
 * Shows the time-slot list as a block. The presenter delivers busy intervals through setBusyTimes,
 * the adapter filters the slots, and the view switches between the list and a no-slots message. A
 * selected slot is forwarded to the presenter. The presenter is created in initialize, so a
 * selection made before that would hit an uninitialized lateinit property.
 */
package bramerex.ru.fitnesskit.blocks.busy_times_picker.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import bramerex.ru.fitnesskit.base.BaseItem
import bramerex.ru.fitnesskit.blocks.BaseBlock
import bramerex.ru.fitnesskit.blocks.busy_times_picker.assembler.BusyTimesBlockAssembler
import bramerex.ru.fitnesskit.blocks.busy_times_picker.model.entity.BusyTime
import bramerex.ru.fitnesskit.blocks.busy_times_picker.presenter.BusyTimePresenter
import bramerex.ru.fitnesskit.databinding.TimePickerScreenNewBinding
import bramerex.ru.fitnesskit.modules.team.personal_appointment.PersonalAppointmentSettings

class TimePickerViewNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseBlock(context, attrs), BusyTimesView, TimePickerViewAdapter.OnTimeItemSelectedListener {

    /**
     * Inflated and attached to this block on first access, which happens in init.
     */
    val binding: TimePickerScreenNewBinding by lazy { TimePickerScreenNewBinding.inflate(LayoutInflater.from(context), this, true) }
    private val adapter = TimePickerViewAdapter(this)
    private lateinit var presenter: BusyTimePresenter

    init {
        binding.timePickerScreenRv.adapter = adapter
        // Starts with no busy intervals, so every working-hour slot shows before data arrives.
        adapter.setNewBusyTimes(emptyList())
    }

    override fun setBusyTimes(busyTimes: List<BusyTime>) {
        adapter.setNewBusyTimes(busyTimes)
        // Must follow setNewBusyTimes, because both visibilities read the freshly filtered list.
        binding.timePickerScreenRv.isVisible = adapter.isHasAvailableSlots()
        binding.noSlotsText.isVisible = !adapter.isHasAvailableSlots()
    }

    override fun onItemSelected(timeText: String) = presenter.onItemSelected(timeText)

    override fun initialize(item: BaseItem) {
        presenter = BusyTimesBlockAssembler().assemble(
            view = this,
            busyTimeStep = PersonalAppointmentSettings.TIMESTEP.toInt()
        )
        setFinishedLoading(true)
    }
}
