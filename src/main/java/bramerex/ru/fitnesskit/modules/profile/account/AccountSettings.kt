package bramerex.ru.fitnesskit.modules.profile.account

/**
 * Colours of the membership and service statuses of the profile (Res swaps them for the colour
 * resources active, not_active, frozen and their *_text pairs).
 */
object AccountSettings {
    var ACTIVE_COLOR: Int = 0xFFE3F6E5.toInt()
    var NOT_ACTIVE_COLOR: Int = 0xFFEDEDED.toInt()
    var FROZEN_COLOR: Int = 0xFFDDEBFA.toInt()
    var ACTIVE_TEXT_COLOR: Int = 0xFF191919.toInt()
    var NOT_ACTIVE_TEXT_COLOR: Int = 0xFFB3B3B3.toInt()
    var FROZEN_TEXT_COLOR: Int = 0xFF2F80ED.toInt()
}
