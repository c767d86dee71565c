package bramerex.ru.fitnesskit.modules.selectclub.model

/**
 * Remembers whether the user has chosen a club on the select-club screen, so the start asks only
 * once.
 */
interface ClubSelectionManager {
    fun isClubSelected(): Boolean
    fun setClubSelected()
}
