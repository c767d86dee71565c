package bramerex.ru.fitnesskit.modules.selectclub.model

/**
 * Remembers whether the user has chosen a club, so the club choice is asked for only once.
 */
interface ClubSelectionManager {

    fun isClubSelected(): Boolean

    /**
     * One-way: nothing here sets the flag back to false.
     */
    fun setClubSelected()
}
