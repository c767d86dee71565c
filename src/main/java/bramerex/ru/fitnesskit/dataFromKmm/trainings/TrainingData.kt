/*
 * Holds one scheduled training's date and times, its booking and cancellation flags, its place,
 * coach, display color and availability count; every field is required and none has a default.
 */
package bramerex.ru.fitnesskit.dataFromKmm.trainings

data class TrainingData(
    val name: String,
    val date: String,
    val startTime: String,
    val endTime: String,
    val appointmentId: String,
    val serviceId: String,
    val isCancelled: Boolean,
    val commercial: Boolean,
    val clientRecorded: Boolean,
    val place: String,
    val isApproved: Boolean,
    val coach: CoachData,
    val type: String,
    val color: String,
    val description: String,
    val availability: Int,
)
