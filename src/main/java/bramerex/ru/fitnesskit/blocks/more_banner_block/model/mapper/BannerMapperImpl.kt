/*
 * Copies the banner DTO's id, club, name, redirect URL and image URL one field at a time into a
 * BannerData entity.
 */
package bramerex.ru.fitnesskit.blocks.more_banner_block.model.mapper

import bramerex.ru.fitnesskit.blocks.more_banner_block.model.dto.BannersDto
import bramerex.ru.fitnesskit.blocks.more_banner_block.model.entity.BannerData

class BannerMapperImpl : BannerMapper {
    override fun map(from: BannersDto): BannerData = with(from) {
        BannerData(id, club, name, redirectUrl, bannerUrl)
    }
}
