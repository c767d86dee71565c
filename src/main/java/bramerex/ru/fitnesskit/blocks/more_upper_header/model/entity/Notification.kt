package bramerex.ru.fitnesskit.blocks.more_upper_header.model.entity

/**
 * A notification as the main screen header counts it: date is the backend's "yyyy-MM-dd..." text.
 */
data class Notification(
    val id: Int,
    val title: String,
    val description: String,
    val date: String?,
    val isRead: Boolean
)
