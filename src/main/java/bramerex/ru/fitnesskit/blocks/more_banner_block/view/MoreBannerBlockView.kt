/*
 * Callbacks the banner presenter uses to show either a loaded banner or the default fallback.
 */
package bramerex.ru.fitnesskit.blocks.more_banner_block.view

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.blocks.more_banner_block.model.entity.BannerData

interface MoreBannerBlockView : BaseView {
    fun showDefaultBanner()

    fun showBanner(bannerData: BannerData)
}
