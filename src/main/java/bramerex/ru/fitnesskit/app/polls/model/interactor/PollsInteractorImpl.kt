package bramerex.ru.fitnesskit.app.polls.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import bramerex.ru.fitnesskit.app.polls.model.dto.ActivePollResponse
import bramerex.ru.fitnesskit.network.ServiceFactory

/**
 * The same call goes to the main backend for the client app and to the admin backend for staff.
 */
class PollsInteractorImpl : PollsInteractor {

    /**
     * Only subscribeOn is set, so results arrive on the new thread and callers must observe on the
     * main thread before touching views.
     */
    override fun getClientPoll(): Observable<ActivePollResponse> =
        ServiceFactory.getClientActivePollService().getActivePoll()
            .subscribeOn(Schedulers.newThread())

    override fun getAdminPoll(): Observable<ActivePollResponse> =
        ServiceFactory.getAdminActivePollService().getActivePoll()
            .subscribeOn(Schedulers.newThread())
}
