package bramerex.ru.fitnesskit.modules.personal_training.view

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.base.entity.Service

interface PersonalTrainingView : BaseView {
    val coachId: String
    /** The checked slot of the time picker, "HH:mm". */
    val selectedTime: String?
    /** The rows on screen; the presenter edits them in place and shows them again. */
    val data: MutableList<Any>

    /**
     * Shows the rows given; the presenter passes data after editing it in place.
     */
    fun showInfo(data: List<Any>)
    fun showServicesPicker(services: List<Service>)
    fun showDatePicker()
}
