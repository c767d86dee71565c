/*
 * Converts the banner record from the server into the BannerData model the block shows.
 */
package bramerex.ru.fitnesskit.blocks.more_banner_block.model.mapper

import bramerex.ru.fitnesskit.blocks.more_banner_block.model.dto.BannersDto
import bramerex.ru.fitnesskit.blocks.more_banner_block.model.entity.BannerData

interface BannerMapper {
    fun map(from: BannersDto): BannerData
}
