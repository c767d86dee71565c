package bramerex.ru.fitnesskit.app.polls.model.backend

import io.reactivex.Observable
import retrofit2.http.POST

import bramerex.ru.fitnesskit.app.polls.model.dto.ActivePollResponse

/**
 * One interface for both backends; ServiceFactory hands out a client and an admin instance.
 */
interface PollsApiService {

    /**
     * The active poll of the logged-in user (client on the main backend, staff on the admin one).
     */
    @POST("/polls/get_active_poll/")
    fun getActivePoll(): Observable<ActivePollResponse>
}
