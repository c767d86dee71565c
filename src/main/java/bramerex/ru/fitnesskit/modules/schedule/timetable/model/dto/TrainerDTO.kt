package bramerex.ru.fitnesskit.modules.schedule.timetable.model.dto

/** A trainer named by the timetable's lessons. */
data class TrainerDTO(
    val crmId: String? = null,
    val fullName: String? = null,
    val name: String? = null,
    val lastName: String? = null,
    val position: String? = null,
    val imageUrl: String? = null,
    val descriptionText: String? = null
)
