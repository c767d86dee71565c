/*
 * Declares loading the block for a club id, given whether the user is signed in.
 */
package bramerex.ru.fitnesskit.blocks.now_in_club_block.presenter

interface MoreNowInClubBlockPresenter {
    fun getClientsIn(isAutherised: Boolean, clubId: Int)
}
