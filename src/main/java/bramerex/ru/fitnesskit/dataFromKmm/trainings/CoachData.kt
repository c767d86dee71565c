package bramerex.ru.fitnesskit.dataFromKmm.trainings

/**
 * The coach of a client's lesson; also used by client_lessons.entity.ClientLesson.
 */
data class CoachData(
    val name: String,
    val lastName: String,
    val image: String,
    val crmId: String,
    val phone: String,
    val position: String
)
