package bramerex.ru.fitnesskit.modules.schedule.family_subscribe.model.dto

/**
 * One family member's standing for a group lesson: signed up (entry), has a service paying for it
 * (access), the price otherwise, places left, and the refusal text.
 */
data class AccountRecordStatusItem(
    val shouldHideAppointmentButton: Boolean = false,
    val availableSlots: Int?,
    val entry: Boolean = false,
    val errorCode: Int?,
    val access: Boolean,
    val price: Float = 0f,
    val errorMessage: String = ""
)
