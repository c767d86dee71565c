/*
 * Loads notifications from the local database and from the backend, saves each backend result
 * locally, and marks notifications as read on both sides. requestNotifications merges a database
 * read with a backend request. Each backend list is mapped and sorted, then replaces the whole
 * local table. The database read and the save both run on the shared single scheduler, so their
 * init–work–close sequences run one after another.
 */
package bramerex.ru.fitnesskit.modules.messages.model.interactor

import android.util.Log
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Collections
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.fcm.FcmTokenManager
import bramerex.ru.fitnesskit.modules.messages.model.db.NotificationModel
import bramerex.ru.fitnesskit.modules.messages.model.dto.DeviceIdDto
import bramerex.ru.fitnesskit.modules.messages.model.dto.ReadNotificationDto
import bramerex.ru.fitnesskit.modules.messages.model.entity.Notification
import bramerex.ru.fitnesskit.modules.messages.model.mapper.NotificationMapper
import bramerex.ru.fitnesskit.network.ServiceFactory
import bramerex.ru.fitnesskit.util.SimpleDateTimeSecondsFormatter

/** Реализация [NotificationsInteractor]. */
class NotificationsInteractorImpl(
    private val db: DB,
    private val fcmTokenManager: FcmTokenManager,
    private val mapper: NotificationMapper
) : NotificationsInteractor {

    override fun requestNotifications(): Observable<List<Notification>> {
        val networkObservable = loadNotificationsFromBackend()
        val databaseObservable = loadNotificationsFromDatabase()
        // Both sources are subscribed at once and their lists are emitted in arrival order, so a
        // subscriber can get two full lists and should replace its data each time. An error from
        // either source ends the merged stream.
        return Observable.merge(databaseObservable, networkObservable)
    }

    private fun loadNotificationsFromDatabase(): Observable<List<Notification>> {
        // The mapper passed here only starts the chain. The value is ignored, and the database
        // read runs in map when someone subscribes, on the single scheduler.
        return Observable
            .just(mapper)
            .subscribeOn(Schedulers.single())
            .map {
                db.init()
                val notificationsFromDb = db.getObjects(NotificationModel::class.java)
                val notifications = mapper.mapDbModel(notificationsFromDb)
                db.close()
                notifications
            }
    }

    private fun loadNotificationsFromBackend(): Observable<List<Notification>> {
        return ServiceFactory.getNotificationsApiService()
            .getNotifications(DeviceIdDto(fcmTokenManager.getDeviceId()))
            .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
            .map(mapper::mapDto)
            .map(this::sortMessagesDataByDate)
            .observeOn(Schedulers.single())
            .doOnNext(this::persistNotifications)
    }

    /**
     * Makes the same backend request and sorts the result the same way, but does not read or write
     * the database.
     */
    override fun getUserNotifications(): Observable<List<Notification>> {
        return ServiceFactory.getNotificationsApiService()
            .getNotifications(DeviceIdDto(fcmTokenManager.getDeviceId()))
            .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
            .map(mapper::mapDto)
            .map(this::sortMessagesDataByDate)
    }

    private fun persistNotifications(notifications: List<Notification>) {
        val models = mutableListOf<NotificationModel>()
        notifications.forEach {
            val date = it.date?.let {
                SimpleDateTimeSecondsFormatter.format(it)
            } ?: ""
            models.add(
                NotificationModel(
                    it.id,
                    it.title,
                    it.description,
                    date,
                    it.trainerId,
                    it.isRead
                )
            )
        }
        db.init()
        // The table is cleared first, so it mirrors the latest backend response exactly, and an
        // empty response leaves it empty.
        db.removeAll(NotificationModel::class.java)
        db.saveObjects(models)
        db.close()
    }

    private fun sortMessagesDataByDate(notifications: List<Notification>): List<Notification> {
        // Sorts the list in place and returns the same instance, so the list from mapDto must be
        // mutable.
        Collections.sort(
            notifications
        ) { notificationFirst, notificationSecond ->
            val dateFirst = notificationFirst.date
            val dateSecond = notificationSecond.date
            when {
                // Null dates go first, then the rest from newest to oldest. For example, earlier
                // A, null and later B become null, B, A.
                dateFirst == null -> if (dateSecond == null) 0 else -1
                dateSecond == null -> 1
                dateFirst.after(dateSecond) -> -1
                // Two dates are equal only when they fall on the same millisecond.
                dateFirst == dateSecond -> 0
                else -> 1
            }
        }
        return notifications
    }

    override fun setNotificationRead(notification: Notification) {
        // The local read flag is set on the caller's thread before the backend call starts. The
        // backend call runs in the background, and its errors go to ErrorHandler.
        db.setNotificationRead(notification.id)
        ServiceFactory
            .getNotificationsApiService()
            .readNotification(
                ReadNotificationDto(
                    notification.id,
                    fcmTokenManager.getDeviceId()
                )
            )
            .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
            .subscribeBy(
                onError = {error ->
                    (ErrorHandler())
                        .handle(error)
                },
                onNext = { data -> Log.d("Notifications", "Notification successfully read on backend")}
            )
    }
}
