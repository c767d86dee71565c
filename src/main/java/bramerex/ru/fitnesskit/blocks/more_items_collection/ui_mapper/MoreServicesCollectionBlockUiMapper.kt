/*
 * Declares building the services block's rows, from no input, as List<Any>.
 */
package bramerex.ru.fitnesskit.blocks.more_items_collection.ui_mapper

interface MoreServicesCollectionBlockUiMapper {
    fun map(): List<Any>
}
