package bramerex.ru.fitnesskit.modules.profile.account

/**
 * Colours of a membership's status on the profile (background and text for active, inactive and
 * frozen); they replace the colour resources of the same names.
 */
object AccountSettings {

    /**
     * Colours are ARGB ints with full alpha; they are var, so they can be set at run time.
     */
    var ACTIVE_COLOR = 0xFF4CAF50.toInt()

    var NOT_ACTIVE_COLOR = 0xFFE0E0E0.toInt()

    var FROZEN_COLOR = 0xFF2196F3.toInt()

    var ACTIVE_TEXT_COLOR = 0xFFFFFFFF.toInt()

    var NOT_ACTIVE_TEXT_COLOR = 0xFF757575.toInt()

    var FROZEN_TEXT_COLOR = 0xFFFFFFFF.toInt()
}
