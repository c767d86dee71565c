package bramerex.ru.fitnesskit.modules.selectclub.model.interactor

/**
 * Results go to SelectClubInteractorOutput; methods here return nothing.
 */
interface SelectClubInteractor {
    /** The clubs come back through SelectClubInteractorOutput.receiveClubs. */
    fun requestClubs()

    /** Makes the club the selected one; SelectClubInteractorOutput.clubSelected follows. */
    fun selectClub(clubId: Int, returnBack: Boolean)
}
