package bramerex.ru.fitnesskit.modules.selectclub.model

import android.content.Context

/**
 * Keeps the choice in the app's preferences; without a context nothing is known or kept.
 */
class ClubSelectionManagerImpl(private val context: Context?) : ClubSelectionManager {

    private val preferences get() = context?.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    override fun isClubSelected() = preferences?.getBoolean(CLUB_SELECTED, false) ?: false

    override fun setClubSelected() {
        preferences?.edit()?.putBoolean(CLUB_SELECTED, true)?.apply()
    }

    companion object {
        private const val PREFERENCES = "club_selection"
        private const val CLUB_SELECTED = "club_selected"
    }
}
