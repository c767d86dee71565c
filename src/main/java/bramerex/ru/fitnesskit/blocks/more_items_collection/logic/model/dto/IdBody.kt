package bramerex.ru.fitnesskit.blocks.more_items_collection.logic.model.dto

/**
 * Request body naming one record by its id.
 */
data class IdBody(val id: String)
