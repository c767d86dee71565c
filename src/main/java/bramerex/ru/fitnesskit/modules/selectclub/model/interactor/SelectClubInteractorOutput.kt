/*
 * Callbacks through which the club interactor returns the club list and confirms a selection.
 */
package bramerex.ru.fitnesskit.modules.selectclub.model.interactor

import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubData

interface SelectClubInteractorOutput {
    fun receiveClubs(clubs: List<ClubData>)
    fun clubSelected(returnBack: Boolean)
}
