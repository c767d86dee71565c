/*
 * Fetches notifications through ServiceFactory's header API on a new thread, then maps the DTO
 * list with the injected NotificationMapper.
 */
package bramerex.ru.fitnesskit.blocks.more_upper_header.model.interactor

import bramerex.ru.fitnesskit.blocks.more_upper_header.model.entity.Notification
import bramerex.ru.fitnesskit.blocks.more_upper_header.model.mapper.NotificationMapper
import bramerex.ru.fitnesskit.network.ServiceFactory
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class MoreUpperHeaderInteractorImpl(private val notificationMapper: NotificationMapper) :
    MoreUpperHeaderInteractor {

    /**
     * The mapper also runs on that new thread. With no observeOn, subscribers get the list there
     * and must switch threads before touching the UI.
     */
    override fun getNotifications(deviceId: String): Observable<List<Notification>> =
        ServiceFactory.getMoreUpperHeaderApi()
            .getNotifications(deviceId)
            .subscribeOn(Schedulers.newThread())
            .map { notificationMapper.map(it) }
}
