package bramerex.ru.fitnesskit.modules.messages

/**
 * Colours of the unread counters and of the notification text.
 */
object MessageSettings {

    @JvmField
    var BADGE_BACKGROUND_COLOR = 0xFFFF3B30.toInt()

    @JvmField
    var BADGE_TEXT_COLOR = 0xFFFFFFFF.toInt()

    @JvmField
    var INFO_TEXT_COLOR = 0xFF000000.toInt()
}
