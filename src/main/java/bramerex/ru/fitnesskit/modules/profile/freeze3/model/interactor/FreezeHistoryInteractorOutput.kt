package bramerex.ru.fitnesskit.modules.profile.freeze3.model.interactor

import bramerex.ru.fitnesskit.modules.profile.freeze3.model.entity.FreezeDate

interface FreezeHistoryInteractorOutput {
    /** Freezes that have not ended yet. */
    fun receiveActualFreezeDays(days: List<FreezeDate>)

    /** Freezes that have ended. */
    fun receivePreciousFreezeDays(days: List<FreezeDate>)

    /**
     * For a 420 answer of get_freezes, carrying the server's message.
     */
    fun errorWithMessage(errorMessage: String)

    fun internalServerError()

    fun defrostSuccessful()

    fun defrostError()
}
