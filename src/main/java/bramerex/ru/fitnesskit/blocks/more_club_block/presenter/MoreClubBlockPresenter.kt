/*
 * Starts loading the data of the club with the given id.
 */
package bramerex.ru.fitnesskit.blocks.more_club_block.presenter

interface MoreClubBlockPresenter {
    fun getSelectedClubData(id: Int)
}
