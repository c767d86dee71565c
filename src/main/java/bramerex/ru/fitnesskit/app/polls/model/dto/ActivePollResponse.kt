package bramerex.ru.fitnesskit.app.polls.model.dto

import com.google.gson.annotations.SerializedName

/**
 * The poll the user should answer now; link is null when there is none.
 */
data class ActivePollResponse(
    @SerializedName("active_poll") val activePoll: ActivePoll
)

/**
 * Gson fills this, so activePoll above can still be null when active_poll is absent, whatever its
 * declared type.
 */
data class ActivePoll(
    @SerializedName("link") val link: String?
)
