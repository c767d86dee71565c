/*
 * Declares two ways to load who is in a club, by club id: the full client list as entities, or
 * only their count.
 */
package bramerex.ru.fitnesskit.blocks.now_in_club_block.model.interactor

import bramerex.ru.fitnesskit.blocks.now_in_club_block.model.entity.ClubClientEntity
import bramerex.ru.fitnesskit.blocks.now_in_club_block.model.entity.ClubClientsCountEntity
import io.reactivex.Observable

interface MoreNowInClubInteractor {
    fun requestClientsIn(clubId: Int): Observable<List<ClubClientEntity>>
    fun requestClientsInOld(clubId: Int): Observable<ClubClientsCountEntity>
}
