/*
 * Declares the network operations behind the client description screen, each keyed by a client id
 * and returning an RxJava Observable.
 */
package bramerex.ru.fitnesskit.screens.client_community_screen.model.interactor

import io.reactivex.Observable
import bramerex.ru.fitnesskit.dataFromKmm.client_lessons.entity.ClientLesson
import bramerex.ru.fitnesskit.dataFromKmm.profile.ProfileQuote
import bramerex.ru.fitnesskit.network.responses.StatusResponse

interface ClientDescriptionScreenInteractor {

    fun requestClientLessons(clientId: String): Observable<List<ClientLesson>>
    /**
     * The wave, add-friend and remove-friendship calls return the raw status response rather than
     * a mapped model.
     */
    fun waveHand(clientId: String): Observable<StatusResponse>
    fun requestClientStatus(clientId: String): Observable<ProfileQuote>
    fun addToFriend(clientId: String): Observable<StatusResponse>
    fun removeFriendship(clientId: String): Observable<StatusResponse>
}
