package bramerex.ru.fitnesskit.modules.profile.freeze2.model.interactor

import java.util.Date

/**
 * Freezing a card (for a count of days or between dates), its freeze history and unfreezing.
 */
interface Freeze2Interactor {
    fun freeze(membershipId: String, count: Int)

    /**
     * Dates go out as yyyy-MM-dd strings in FreezeBody2; both days are frozen.
     */
    fun freeze(membershipId: String, startDate: Date, endDate: Date)

    fun getFreezeHistory(cardId: String)

    fun defrost(cardId: String, frostId: String)
}
