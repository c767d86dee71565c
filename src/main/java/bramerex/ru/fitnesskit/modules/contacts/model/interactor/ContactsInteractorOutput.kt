/*
 * Answers of the contacts model: the club list, permission to switch clubs, or a failed switch
 * request.
 */
package bramerex.ru.fitnesskit.modules.contacts.model.interactor

import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubData

interface ContactsInteractorOutput {
    fun receivedClubsData(newClubs: List<ClubData>)
    fun canChangeClub(club: ClubData)
    fun requestChangeClubError()
}
