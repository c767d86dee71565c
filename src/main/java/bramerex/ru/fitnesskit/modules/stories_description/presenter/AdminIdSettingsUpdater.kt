/*
 * Stores in shared settings the room id of the first chat room whose profile is an admin; if there
 * is no such room, indexing the empty filtered list throws.
 */
package bramerex.ru.fitnesskit.modules.stories_description.presenter

import bramerex.ru.fitnesskit.modules.chat.chat_room.model.entity.ChatRoom
import bramerex.ru.fitnesskit.modules.stories_description.StoryDescriptionSettings

/**
 * Записывает в настройки ADMIN_CHAT_ID id первой комнаты с администратором.
 */
object AdminIdSettingsUpdater : (List<ChatRoom>) -> Unit {
    override fun invoke(res: List<ChatRoom>) {
        StoryDescriptionSettings.ADMIN_CHAT_ID = res
                .filter { it.userProfile.isAdmin }[0].roomId
    }
}
