/*
 * Supplies the main screen banner as a BannerData stream; no club id is passed in.
 */
package bramerex.ru.fitnesskit.blocks.more_banner_block.model.interactor

import bramerex.ru.fitnesskit.blocks.more_banner_block.model.entity.BannerData
import io.reactivex.Observable

interface MoreBannerBlockInteractor {
    fun getClubBanner(): Observable<BannerData>
}
