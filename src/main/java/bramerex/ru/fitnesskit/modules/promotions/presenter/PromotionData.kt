package bramerex.ru.fitnesskit.modules.promotions.presenter

/** A promotion card; an empty url means questions go to the chat instead of a page. */
class PromotionData(
    val name: String,
    val description: String,
    val url: String,
    val imageUrl: String
)
