package bramerex.ru.fitnesskit.modules.stories_description

/**
 * Process-wide and mutable; every reader sees the last stored room.
 */
object StoryDescriptionSettings {
    /** Room of the selected club's admin, stored by AdminIdSettingsUpdater; 0 is the club admin chat. */
    var ADMIN_CHAT_ID = 0
}
