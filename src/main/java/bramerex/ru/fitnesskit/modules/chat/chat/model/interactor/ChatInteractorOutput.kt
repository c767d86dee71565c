package bramerex.ru.fitnesskit.modules.chat.chat.model.interactor

import bramerex.ru.fitnesskit.modules.chat.chat.presenter.ChatMessageData
import bramerex.ru.fitnesskit.modules.chat.chat.presenter.CompanionInfoData

interface ChatInteractorOutput {
    fun receivedMessages(messages: MutableList<ChatMessageData>)
    fun receivedCompanionInfo(companionInfoData: CompanionInfoData)
    fun sendSuccess()
    fun sendError()
    fun newMesagesAvailable()
    fun authFailed()
}
