/*
 * Holds one promotion's title, description, link URL and image URL as plain strings.
 */
package bramerex.ru.fitnesskit.dataFromKmm.promotions

data class Promotions(
    val title: String,
    val description: String,
    val url: String,
    val imageUrl: String
)
