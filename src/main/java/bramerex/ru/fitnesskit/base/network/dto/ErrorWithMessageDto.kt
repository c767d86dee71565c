package bramerex.ru.fitnesskit.base.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Body of a business error (HTTP 420): a short message and the full text shown to the user.
 */
class ErrorWithMessageDto(
    val message: String?,
    @SerializedName("full_message")
    val fullMessage: String?
)
