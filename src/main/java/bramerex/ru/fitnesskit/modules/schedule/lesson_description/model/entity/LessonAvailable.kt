package bramerex.ru.fitnesskit.modules.schedule.lesson_description.model.entity

/**
 * What the lesson screen shows about signing up. availableSlots -1 means unlimited and -2 unknown
 * (then the lesson's own availability is shown).
 */
data class LessonAvailable(
    val access: Boolean,
    val price: Float,
    val availableSlots: Int,
    val errorCode: Int,
    val errorMessage: String = "",
    val errorMessageFull: String = "",
    val agreementText: String = "",
    val shouldHideAppointmentButton: Boolean = false
) {
    /**
     * EMPTY uses -2, so a screen without an answer falls back to the lesson's own availability.
     */
    companion object {
        /** No answer: no access, nothing to pay, places unknown. */
        val EMPTY = LessonAvailable(false, 0f, -2, 0)
    }
}
