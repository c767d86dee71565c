package bramerex.ru.fitnesskit.modules.online_materials.model.dto

import com.google.gson.annotations.SerializedName

/** Materials as the server sends them; the shared analyses come in the same shape. */
class OnlineMaterialsDto(val materials: List<OnlineMaterialDto>?)

/** A material is a file (fileUrl, shown inside the app) or a page (url, opened outside). */
class OnlineMaterialDto(
    val title: String?,
    @SerializedName("file_url") val fileUrl: String?,
    val category: String?,
    val url: String?
)
