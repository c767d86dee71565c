/*
 * Shows the service picked for a personal-lesson appointment as a title/value/arrow row, and opens
 * the service picker when the row is tapped. initialize reads the trainer and client ids from the
 * item and builds the presenter with this block as its view. It fills the row from the service
 * kept in ApplyForPersonalLessonScreenStorage and routes taps to the presenter. The presenter then
 * answers through showService, setSelectService or showSelectServiceScreen.
 */
package bramerex.ru.fitnesskit.blocks.select_trainer_service_for_appointment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseItem
import bramerex.ru.fitnesskit.blocks.BaseBlock
import bramerex.ru.fitnesskit.blocks.select_trainer_service_for_appointment.assembler.SelectTrainerServiceForAppointmentAssembler
import bramerex.ru.fitnesskit.blocks.select_trainer_service_for_appointment.presenter.SelectTrainerServiceForAppointmentPresenter
import bramerex.ru.fitnesskit.dataFromKmm.service.Service
import bramerex.ru.fitnesskit.databinding.DsTitleValueArrowBlockBinding
import bramerex.ru.fitnesskit.screens.apply_for_personal_lesson.data.storage.ApplyForPersonalLessonScreenStorage
import bramerex.ru.fitnesskit.screens.select_client_personal_service.SelectClientPersonalServiceScreen

class SelectTrainerServiceBlock @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
) : BaseBlock(
        context,
        attrs
), SelectTrainerServiceView {

    val binding =
            DsTitleValueArrowBlockBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Assigned only in initialize, so no callback may reach these lateinit fields before
     * initialize runs.
     */
    lateinit var presenter: SelectTrainerServiceForAppointmentPresenter

    private lateinit var trainerId: String
    private lateinit var cliendId: String

    override fun initialize(
            item: BaseItem,
    ) {
        // An item of another type, or a null id, leaves the id as an empty string instead of
        // failing.
        trainerId = (item as? SelectTrainerServiceForAppointmentItem)?.trainerId ?: ""
        cliendId = (item as? SelectTrainerServiceForAppointmentItem)?.clientId ?: ""
        presenter = SelectTrainerServiceForAppointmentAssembler().assemble(this,trainerId,cliendId)
        // Both branches pass the stored service on, so the row shows the saved choice, or the
        // placeholder when nothing is stored, before the presenter replies.
        if (ApplyForPersonalLessonScreenStorage.getInstance().service == null){
            setValues(null)
        }
        else {
            setValues(ApplyForPersonalLessonScreenStorage.getInstance().service)
        }
        setOnClickListener {
            presenter.selectServiceClicked()
        }
    }

    /**
     * A null service shows the choose string as title and an empty value; otherwise it shows the
     * name and count, so a count of 8 shows "8". The arrow is always visible.
     */
    private fun setValues(service: Service?) = with(binding.titleValueArrowView.binding) {

        title.text = service?.name ?: resources.getString(R.string.choose)
        value.text = service?.count?.toString() ?: ""
        arrow.visibility = View.VISIBLE
    }

    override fun showService(service: Service) {
        setValues(service)
        // Only showService and setSelectService mark the block as finished loading; initialize
        // does not.
        setFinishedLoading(isCompleted = true)
    }

    override fun setSelectService() {
        setValues(null)
        setFinishedLoading(isCompleted = true)
    }

    override fun showSelectServiceScreen() {
        val screen = SelectClientPersonalServiceScreen.newInstance(trainerId)
        showScreen(screen)
    }

}
