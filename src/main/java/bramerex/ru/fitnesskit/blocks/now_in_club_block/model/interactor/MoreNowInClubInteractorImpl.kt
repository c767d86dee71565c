/*
 * Calls the now-in-club API through ServiceFactory, each time on a new thread, and converts the
 * answer with the injected mapper. A list of client DTOs goes through mapList, and the count DTO
 * goes through mapCount.
 */
package bramerex.ru.fitnesskit.blocks.now_in_club_block.model.interactor

import bramerex.ru.fitnesskit.blocks.now_in_club_block.model.entity.ClubClientEntity
import bramerex.ru.fitnesskit.blocks.now_in_club_block.model.entity.ClubClientsCountEntity
import bramerex.ru.fitnesskit.blocks.now_in_club_block.model.mapper.MoreNowInClubMapper
import bramerex.ru.fitnesskit.network.ServiceFactory
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class MoreNowInClubInteractorImpl(private val mapper: MoreNowInClubMapper) : MoreNowInClubInteractor {

    /**
     * Each subscription makes a new request. Results arrive on that new thread, not the main one.
     */
    override fun requestClientsIn(clubId: Int): Observable<List<ClubClientEntity>> =
        ServiceFactory.getMoreNowInCLubBlockApi().requestClientsIn(clubId)
            .subscribeOn(Schedulers.newThread())
            .map { mapper.mapList(it) }

    /**
     * Uses the same thread handling as requestClientsIn, but the response is a single count
     * object, not a list.
     */
    override fun requestClientsInOld(clubId: Int): Observable<ClubClientsCountEntity> =
        ServiceFactory.getMoreNowInCLubBlockApi().requestClientsInOld(clubId)
            .subscribeOn(Schedulers.newThread())
            .map { mapper.mapCount(it) }
}
