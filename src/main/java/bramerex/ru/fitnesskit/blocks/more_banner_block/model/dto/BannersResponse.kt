package bramerex.ru.fitnesskit.blocks.more_banner_block.model.dto

/**
 * The club's banner, as the server wraps it.
 */
data class BannersResponse(val banners: BannersDto)
