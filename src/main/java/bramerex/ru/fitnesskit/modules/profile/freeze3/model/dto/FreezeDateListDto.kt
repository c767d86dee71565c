package bramerex.ru.fitnesskit.modules.profile.freeze3.model.dto

import com.google.gson.annotations.SerializedName

/** The freezes of a card. */
data class FreezeDateListDto(
    @SerializedName("freezes") val freezeDateDtoList: List<FreezeDateDto> = emptyList()
)
