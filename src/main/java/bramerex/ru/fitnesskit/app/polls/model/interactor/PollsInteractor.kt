/*
 * Fetches the active poll: getClientPoll for clients and getAdminPoll for staff, each as an
 * Observable.
 */
package bramerex.ru.fitnesskit.app.polls.model.interactor

import io.reactivex.Observable

import bramerex.ru.fitnesskit.app.polls.model.dto.ActivePollResponse

interface PollsInteractor {

    fun getClientPoll(): Observable<ActivePollResponse>

    fun getAdminPoll(): Observable<ActivePollResponse>
}
