/*
 * Loads the selected club's banner from the banners API and converts the response's banners field
 * with the injected mapper.
 */
package bramerex.ru.fitnesskit.blocks.more_banner_block.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import bramerex.ru.fitnesskit.blocks.more_banner_block.model.entity.BannerData
import bramerex.ru.fitnesskit.blocks.more_banner_block.model.mapper.BannerMapper
import bramerex.ru.fitnesskit.fk_club.FkClub
import bramerex.ru.fitnesskit.network.ServiceFactory

class MoreBannerBlockInteractorImpl(private val mapper: BannerMapper) : MoreBannerBlockInteractor {
    /**
     * The club id is read from FkClub when this method is called, not when the result is
     * subscribed to. The request is subscribed on a new thread from Schedulers.newThread().
     */
    override fun getClubBanner(): Observable<BannerData> =
        ServiceFactory.getBannersApiService().getBanners(FkClub.selectedClubId).subscribeOn(
            Schedulers.newThread()
        ).map { mapper.map(it.banners) }
}
