package bramerex.ru.fitnesskit.modules.profile.club_cards.model.interactor

import io.reactivex.Observable
import bramerex.ru.fitnesskit.modules.profile.club_cards.model.entity.Membership

/**
 * Gives the club cards of the selected club as an Observable of whole lists.
 */
interface ClubCardsInteractor {
    /** The club cards on sale in the selected club. */
    fun requestClubCards(): Observable<List<Membership>>
}
