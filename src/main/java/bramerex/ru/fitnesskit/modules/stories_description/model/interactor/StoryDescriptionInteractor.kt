/*
 * Provides the chat rooms that the story description screen uses to find the admin chat.
 */
package bramerex.ru.fitnesskit.modules.stories_description.model.interactor

import io.reactivex.Observable
import bramerex.ru.fitnesskit.modules.chat.chat_room.model.entity.ChatRoom

interface StoryDescriptionInteractor {
    fun getChatRooms(): Observable<List<ChatRoom>>
}
