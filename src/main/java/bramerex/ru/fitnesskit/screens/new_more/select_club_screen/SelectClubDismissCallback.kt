package bramerex.ru.fitnesskit.screens.new_more.select_club_screen

/**
 * Told when the club selection pull-up closes after a club was picked.
 */
fun interface SelectClubDismissCallback {
    /**
     * It is a fun interface, so Kotlin callers can pass a lambda.
     */
    fun onClubChecked()
}
