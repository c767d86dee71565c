/*
 * Holds one post media item: file, integer type, width and height.
 */
package bramerex.ru.fitnesskit.modules.news_new.model.entity

data class Media(
    val file: String,
    val type: Int,
    val width: Int,
    val height: Int
)
