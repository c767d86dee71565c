/*
 * Reads the clubs stored in the local DB, turns them into ClubData with the current club marked,
 * and gives the list to the output. It also stores a new selected club locally and asks the
 * backend to switch clubs. The backend call comes in two forms: one reports through output
 * callbacks, and one returns a Boolean stream for the caller to combine. Results go through
 * interactorOutput by safe call, so they are dropped if no output is set.
 */
package bramerex.ru.fitnesskit.modules.contacts.model.interactor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import bramerex.ru.fitnesskit.app.club.ClubSettings
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.fk_club.FkClub
import bramerex.ru.fitnesskit.modules.chat.chat.model.entity.ClubIdDto
import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubData
import bramerex.ru.fitnesskit.network.ServiceFactory
import bramerex.ru.fitnesskit.screens.new_more.NewMoreScreen

class ContactsInteractorImpl(db: DB, private val mainFragment: NewMoreScreen? = null) : ContactsInteractor(db) {

    override fun requestClubs() {

        // The selected id is read once, before mapping, so every club is compared against the
        // selection as it was at call time.
        val selectedClubId = db.selectedClub.club.id
        val clubSettings = ClubSettings.get()
        // toList turns the per-club stream into a Single of one list, and an empty DB gives an
        // empty list. No scheduler is set, so the mapping runs on the subscribing thread when
        // subscribeBy is called.
        val single = Observable
            .fromIterable(db.loadClubs())
            .map { club ->
                val clubModel = ClubData(
                    id = club.id,
                    name = club.name ?: "",
                    address = club.address ?: "",
                    phoneNumber = club.phoneNumberFormatted ?: "",
                    vkLink = club.vkNewsDomain ?: "",
                    instagramLink = club.instagramDomain ?: "",
                    telegramLink = clubSettings.telegram,
                    website = club.website ?: "",
                    workTime = club.workTime ?: "",
                    description = club.displayText ?: "",
                    latitude = club.latitude,
                    longitude = club.longitude,
                    contactsLineImage = club.contactsLineImage,
                    selectedClub = false,
                    ofertaUrl = club.ofertaUrl ?: "",
                    postHeader = club.postHeader ?: ""
                )


                // For example, if the selected id is 7, only clubs with id 7 are marked as
                // selected.
                if (clubModel.id == selectedClubId) {
                    clubModel.selectedClub = true
                }
                clubModel
            }
            .toList()

        single.subscribeBy(
            onError = { t ->
                ErrorHandler().handle(t)
            },
            onSuccess = { clubs ->
                interactorOutput?.receivedClubsData(clubs)
            }
        )

        
    }

    /**
     * The update is local only: the DB is written first, then both global selected-id holders. No
     * network call is made.
     */
    override fun changeClub(id: Int) {
        val clubObj = db.findClubObject(id)
        db.persistSelectedClub(clubObj)
        ClubSettings.selectedClubId = id
        FkClub.selectedClubId = id
    }

    override fun requestToChangeClub(club: ClubData) {
        // The reply is held for 500 ms after it arrives and is then passed to the main thread.
        val observable = ServiceFactory.getContactsApiService().changeClub(ClubIdDto(club.id))
            .subscribeOn(Schedulers.newThread())
            .delay(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())

        observable.subscribeBy(
            onError = {
                ErrorHandler().handle(it)
                interactorOutput?.requestChangeClubError()
            },
            onNext = {
                when (it.code()) {
                    200 -> interactorOutput?.canChangeClub(club)
                    // A 401 reply is treated the same as a 200 reply, so the club change is
                    // allowed.
                    401 -> interactorOutput?.canChangeClub(club)
                    else -> {
                         interactorOutput?.requestChangeClubError()
                    }
                }
            }
        )
        // This flag is set as soon as the method is called, before any reply arrives and whatever
        // the outcome.
        mainFragment?.doUpdateAccountData = true
    }

    /**
     * Maps the reply to a Boolean: 200 and 401 give true, and any other code gives false. Work
     * runs on the io scheduler.
     */
    override fun changeClubBackend(club: ClubData): Observable<Boolean> {
        val observable = ServiceFactory.getContactsApiService().changeClub(ClubIdDto(club.id))
            .subscribeOn(Schedulers.io())
            .map {
                when (it.code()) {
                    200 -> true
                    401 -> true
                    else -> false
                }
            }
            .onErrorReturn {
                // A thrown error becomes true, so a network failure never blocks the caller.
                true
            }

        return observable
    }

}
