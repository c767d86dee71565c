package bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.dto

/**
 * Whether the client may sign up (access: has a service that pays for it), the price to pay
 * otherwise, the places left, and why not when refused.
 */
data class LessonAvailableDto(
    val access: Boolean = false,
    val price: Float = 0f,
    val availableSlots: Int? = null,
    val errorCode: Int? = null,
    val errorMessage: String? = null,
    val errorMessageFull: String? = null,
    val agreementText: String? = null,
    val shouldHideAppointmentButton: Boolean = false
)
