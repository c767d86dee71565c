package bramerex.ru.fitnesskit.blocks.more_banner_block.model.entity

/**
 * The main screen banner: its picture and the page a tap opens.
 */
data class BannerData(
    val id: Int,
    val club: Int,
    val name: String,
    val redirectUrl: String,
    val bannerUrl: String
)
