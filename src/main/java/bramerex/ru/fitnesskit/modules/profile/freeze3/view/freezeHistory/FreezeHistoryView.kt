/*
 * Freeze history screen: supplies the card id, shows a server-error screen or a message, and lists
 * current and past freezes.
 */
package bramerex.ru.fitnesskit.modules.profile.freeze3.view.freezeHistory

import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.modules.profile.freeze3.model.entity.FreezeDate

interface FreezeHistoryView : BaseView {
    val membershipId: String

    fun showInternalServerErrorScreen()

    fun showErrorWithMessage(message: String)

    fun receiveActualFreezeDays(days: List<FreezeDate>)

    fun receivePreviousFreezeDays(days: List<FreezeDate>)
}
