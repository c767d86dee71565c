/*
 * Fetches the club cards offered by the currently selected club and turns them into domain
 * entities. The club id comes from the local database, the request goes through the network
 * service factory, and each response's membership list is passed through the injected mapper, so
 * subscribers receive Membership lists.
 */
package bramerex.ru.fitnesskit.modules.profile.club_cards.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.profile.club_cards.model.entity.Membership
import bramerex.ru.fitnesskit.modules.profile.club_cards.model.interactor.mapper.MembershipDtoMapper
import bramerex.ru.fitnesskit.network.ServiceFactory

class ClubCardsInteractorImpl(private val db: DB,
                              private val membershipDtoMapper: MembershipDtoMapper
) : ClubCardsInteractor {

    override fun requestClubCards(): Observable<List<Membership>> {
        // Read when this method is called, not on subscribe, so the club selected at that moment
        // is the one requested even if the selection changes before subscription.
        val clubId = db.getSelectedClub().club.id
        // Each subscription starts the request on a new thread; with no observeOn here, results
        // are not moved to any particular thread, so callers must switch threads themselves before
        // touching UI.
        return ServiceFactory.getClubCardsApiService().requestClubCards(clubId)
                .subscribeOn(Schedulers.newThread())
                .map {
                    membershipDtoMapper.map(it.memberships)
                }
    }
}
