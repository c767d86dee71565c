package bramerex.ru.fitnesskit.modules.selectclub.model

import android.content.Context

/**
 * Keeps the flag in the app's preferences; without a context (detached screen) nothing is
 * selected and nothing is stored.
 */
class ClubSelectionManagerImpl(private val context: Context?) : ClubSelectionManager {

    /**
     * Without a context the answer is false, so the choice is asked again.
     */
    override fun isClubSelected(): Boolean =
        context?.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)?.getBoolean(CLUB_SELECTED, false) ?: false

    override fun setClubSelected() {
        // apply writes in the background, but isClubSelected sees true at once.
        context?.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)?.edit()?.putBoolean(CLUB_SELECTED, true)?.apply()
    }

    companion object {
        private const val PREFERENCES = "club_selection"
        private const val CLUB_SELECTED = "club_selected"
    }
}
