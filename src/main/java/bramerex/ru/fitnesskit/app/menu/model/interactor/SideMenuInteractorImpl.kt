/*
 * Loads what the menu shows: the notification and chat counts, the client's memberships, the
 * selected club's cards, pending trainer appointments and the clients in the club. Each request
 * method subscribes itself and returns nothing, so results reach the menu only through the output
 * on the base class, in whatever order they finish. requestClub alone returns an Observable.
 */
package bramerex.ru.fitnesskit.app.menu.model.interactor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import bramerex.ru.fitnesskit.app.club.Club
import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.modules.messages.model.interactor.NotificationsInteractor
import bramerex.ru.fitnesskit.modules.profile.club_cards.model.interactor.ClubCardsInteractorImpl
import bramerex.ru.fitnesskit.modules.profile.club_cards.model.interactor.mapper.MembershipDtoMapperImpl
import bramerex.ru.fitnesskit.network.ServiceFactory
import bramerex.ru.fitnesskit.user.User

/**
 * Requests run on a new thread and report on the main thread; failures go to ErrorHandler only.
 */
class SideMenuInteractorImpl(
    db: DB,
    private val notificationsInteractor: NotificationsInteractor
) : BaseInteractor<SideMenuInteractorOutput>(db), SideMenuInteractor {

    override fun requestUnreadMessages() {
        // Counts the notifications whose isRead is false, so five notifications with two read give
        // 3. No thread is set for this stream here; only its result is moved to the main thread.
        notificationsInteractor.getUserNotifications()
            .map { notifications -> notifications.count { !it.isRead } }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorHandler().handle(it) },
                onNext = { interactorOutput?.receivedUnreadMessagesCount(it) }
            )
        // The chat belongs to a logged-in user only.
        if (!User.instance.isAuthenticated) return
        // A zero count sends no callback, so newChatMessagesAvailable fires only when there is
        // unread chat. A logged-out user gets the notification count alone.
        ServiceFactory.getMenuApiServicee().getUnreadChatMessagesCount()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorHandler().handle(it) },
                onNext = { if (it.count > 0) interactorOutput?.newChatMessagesAvailable(it.count) }
            )
    }

    override fun requestClientCards() {
        // The memberships go to the output as the API's DTOs, without mapping.
        ServiceFactory.getMenuApiServicee().getClientCards()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorHandler().handle(it) },
                onNext = { interactorOutput?.accountProfileReceived(it) }
            )
    }

    override fun requestClubsCards() {
        // A new ClubCardsInteractorImpl on this database is built for each call and emits cards
        // already mapped to Membership. Its thread is its own; only the delivery is moved here.
        ClubCardsInteractorImpl(db, MembershipDtoMapperImpl()).requestClubCards()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorHandler().handle(it) },
                onNext = { interactorOutput?.clubGoodsReceived(it) }
            )
    }

    override fun requestTrainerAppointments() {
        // The count is passed on as it comes, zero included, unlike the chat count.
        ServiceFactory.getMenuApiServicee().getTrainerAppointmentsCount()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorHandler().handle(it) },
                onNext = { interactorOutput?.receivedTrainerAppointments(it.count) }
            )
    }

    override fun requestClientsCount() {
        // The club id is read from the database on the calling thread, before the request is sent.
        ServiceFactory.getMenuApiServicee().getClientsInClubCount(db.getSelectedClubId())
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorHandler().handle(it) },
                onNext = { interactorOutput?.clientCountReceived(it.count) }
            )
    }

    /**
     * Read from the database on the calling thread, as Realm objects stay on the thread that
     * loaded them.
     */
    override fun requestClub(): Observable<Club> = Observable.just(db.selectedClub.club!!)
}
