package bramerex.ru.fitnesskit.modules.profile.membership_details

/**
 * Both values are var, so they can be replaced at run time.
 */
object MembershipSettings {

    /**
     * Colour of the text on a club card.
     */
    var CLUB_CARD_COLOR = 0xFFFFFFFF.toInt()

    var TITLE = "Абонементы"
}
