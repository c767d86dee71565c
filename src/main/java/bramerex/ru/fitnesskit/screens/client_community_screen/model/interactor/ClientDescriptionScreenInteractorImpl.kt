/*
 * Implements the interactor by calling the client description API from ServiceFactory for each
 * request and running it on a new thread per subscription. Lesson and quote responses pass through
 * the injected mapper, while wave, add-friend and remove-friendship responses are emitted
 * unchanged. No observeOn is applied, so the mapping and the subscriber's callbacks run on that
 * background thread unless the caller switches schedulers.
 */
package bramerex.ru.fitnesskit.screens.client_community_screen.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.fitnesskit.dataFromKmm.client_lessons.entity.ClientLesson
import bramerex.ru.fitnesskit.dataFromKmm.profile.ProfileQuote
import bramerex.ru.fitnesskit.network.ServiceFactory
import bramerex.ru.fitnesskit.network.responses.StatusResponse
import bramerex.ru.fitnesskit.screens.client_community_screen.model.mapper.ClientDescriptionScreenMapper

class ClientDescriptionScreenInteractorImpl(private val mapper: ClientDescriptionScreenMapper) :
    ClientDescriptionScreenInteractor {

    /**
     * The API is looked up on each call, and no request runs until the returned Observable is
     * subscribed.
     */
    override fun requestClientLessons(clientId: String): Observable<List<ClientLesson>> =
        ServiceFactory.getClientDescriptionScreenApi().requestClientLessons(clientId)
            .subscribeOn(Schedulers.newThread())
            .map { mapper.mapLessons(it) }

    /**
     * The identity map leaves the StatusResponse as it arrived.
     */
    override fun waveHand(clientId: String): Observable<StatusResponse> =
        ServiceFactory.getClientDescriptionScreenApi().waveHand(clientId)
            .subscribeOn(Schedulers.newThread())
            .map { it }

    override fun requestClientStatus(clientId: String): Observable<ProfileQuote> =
        ServiceFactory.getClientDescriptionScreenApi().requestClientStatus(clientId)
            .subscribeOn(Schedulers.newThread())
            .map { mapper.mapQuote(it) }

    override fun addToFriend(clientId: String): Observable<StatusResponse> =
        ServiceFactory.getClientDescriptionScreenApi().addToFriend(clientId)
            .subscribeOn(Schedulers.newThread())
            .map { it }

    override fun removeFriendship(clientId: String): Observable<StatusResponse> =
        ServiceFactory.getClientDescriptionScreenApi().removeFriendship(clientId)
            .subscribeOn(Schedulers.newThread())
            .map { it }

}
