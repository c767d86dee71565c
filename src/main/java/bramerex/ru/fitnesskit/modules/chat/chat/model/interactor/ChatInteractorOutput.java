package bramerex.ru.fitnesskit.modules.chat.chat.model.interactor;

import java.util.List;

import bramerex.ru.fitnesskit.modules.chat.chat.presenter.ChatMessageData;
import bramerex.ru.fitnesskit.modules.chat.chat.presenter.CompanionInfoData;

/**
 * Results of the chat interactor. Java, so the interactor may hand over read-only lists while the
 * presenter receives them as mutable ones.
 */
public interface ChatInteractorOutput {
    /**
     * The list may be read-only, so it must be copied before it is changed.
     */
    void receivedMessages(List<ChatMessageData> messages);

    /**
     * Details of the companion in the room passed to getCompanionInfo.
     */
    void receivedCompanionInfo(CompanionInfoData companionInfoData);

    void sendSuccess();

    void sendError();

    void newMesagesAvailable();

    void authFailed();
}
