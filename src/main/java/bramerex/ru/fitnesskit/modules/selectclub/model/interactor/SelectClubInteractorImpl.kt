/*
 * Loads the stored clubs for the club selection screen and applies the user's choice. requestClubs
 * reads the clubs and the currently selected club from the database and turns each club into a
 * ClubData. selectClub stores the new club in the database and in two static settings holders, and
 * marks the choice as made. Both methods report back through interactorOutput and return nothing.
 */
package bramerex.ru.fitnesskit.modules.selectclub.model.interactor

import bramerex.ru.fitnesskit.app.club.ClubSettings
import bramerex.ru.fitnesskit.base.BaseInteractor
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.fk_club.FkClub
import bramerex.ru.fitnesskit.modules.selectclub.model.ClubSelectionManager
import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubData

/**
 * The db and interactorOutput members come from BaseInteractor; the manager is injected so the
 * "already chosen" flag can be stored separately from the club itself.
 */
class SelectClubInteractorImpl(db: DB, private val clubSelectionManager: ClubSelectionManager) :
    BaseInteractor<SelectClubInteractorOutput>(db), SelectClubInteractor {

    /**
     * Builds the ClubData list synchronously and emits it once through receiveClubs.
     */
    override fun requestClubs() {
        // The id is null when no club is selected yet; no club id can equal null, so then every
        // club gets selectedClub false.
        val selectedClubId = db.getSelectedClubOrNull()?.club?.id
        // Null text fields become "", and the vk, instagram and telegram links are left at their
        // empty defaults. Example: with selected club 3 and clubs 1, 3 and 5, only club 3 comes
        // out with selectedClub true.
        val clubs = db.loadClubs().map { club ->
            ClubData(
                id = club.id,
                name = club.name ?: "",
                address = club.address ?: "",
                phoneNumber = club.phoneNumberFormatted ?: "",
                website = club.website ?: "",
                workTime = club.workTime ?: "",
                description = club.displayText ?: "",
                latitude = club.latitude,
                longitude = club.longitude,
                contactsLineImage = club.contactsLineImage,
                selectedClub = club.id == selectedClubId,
                ofertaUrl = club.ofertaUrl ?: "",
                postHeader = club.postHeader ?: ""
            )
        }
        // Called on the thread that called requestClubs, after the whole list is built.
        interactorOutput.receiveClubs(clubs)
    }

    /** The same three places ContactsInteractorImpl.changeClub keeps the club in, and the choice remembered. */
    override fun selectClub(clubId: Int, returnBack: Boolean) {
        // The club object is looked up by id and persisted before the static holders change, so
        // the database and the in-memory settings hold the same id.
        db.persistSelectedClub(db.findClubObject(clubId))
        ClubSettings.selectedClubId = clubId
        FkClub.selectedClubId = clubId
        // Set before the output callback, so any check of isClubSelected made while handling
        // clubSelected already sees true.
        clubSelectionManager.setClubSelected()
        // returnBack is passed through unchanged; the output decides what to do with it.
        interactorOutput.clubSelected(returnBack)
    }
}
