package bramerex.ru.fitnesskit.modules.contacts.model.interactor

import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubData
import io.reactivex.Observable

/**
 * requestToChangeClub and changeClubBackend ask the backend the same question. The first answers
 * through the output, the second as an Observable.
 */
abstract class ContactsInteractor(db: DB) : BaseInteractor<ContactsInteractorOutput>(db) {
    /** The clubs come back through ContactsInteractorOutput.receivedClubsData. */
    abstract fun requestClubs()

    /** Makes the club the selected one on this device. */
    abstract fun changeClub(id: Int)

    /** Asks the backend to move the client; the answer comes back through the output. */
    abstract fun requestToChangeClub(club: ClubData)

    /** Asks the backend to move the client; true when the app may switch. */
    abstract fun changeClubBackend(club: ClubData): Observable<Boolean>
}
