package bramerex.ru.fitnesskit.modules.personal_training.model.dto

import com.google.gson.annotations.SerializedName

/** A coach free for the asked service and time; any field may be missing. */
class AvailableTrainerDto(
    val name: String? = null,
    @SerializedName("coach_id") val coachId: String? = null,
    val position: String? = null,
    val phone: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null
)
