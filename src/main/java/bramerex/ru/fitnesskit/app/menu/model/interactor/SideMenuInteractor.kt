package bramerex.ru.fitnesskit.app.menu.model.interactor

import io.reactivex.Observable

import bramerex.ru.fitnesskit.app.club.Club

/**
 * Data of the menu: the counters on its entries, the client's and the club's cards, the selected
 * club. Results other than requestClub go to SideMenuInteractorOutput.
 */
interface SideMenuInteractor {

    /**
     * Reports the notification count for everyone, and the chat count only when logged in.
     */
    fun requestUnreadMessages()

    fun requestClientCards()

    fun requestClubsCards()

    fun requestTrainerAppointments()

    fun requestClientsCount()

    /**
     * Emits the selected club once and returns it directly instead of through the output.
     */
    fun requestClub(): Observable<Club>
}
