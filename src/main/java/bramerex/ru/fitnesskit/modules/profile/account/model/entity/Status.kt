package bramerex.ru.fitnesskit.modules.profile.account.model.entity

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp

/**
 * Status label of a membership or service row: its text, text colour and background.
 */
enum class Status(
    @StringRes private val titleRes: Int,
    @ColorRes val textColor: Int,
    @DrawableRes val background: Int
) {
    ACTIVE(R.string.card_active, R.color.active_text, R.drawable.status_active_background),
    NOT_ACTIVE(R.string.club_card_notactive, R.color.not_active_text, R.drawable.status_not_active_background),
    FROZEN(R.string.card_frozen, R.color.frozen_text, R.drawable.status_frozen_background);

    /**
     * Read from the app context on each call, so it follows the current locale. The app must
     * already be created.
     */
    val title: String
        get() = FitnessKitApp.appContext.getString(titleRes)

    /**
     * A null status falls to FROZEN. So does any change of case, such as "active".
     */
    companion object {
        /**
         * Same reading as the club card screens: "Active" and "NotActive" exactly, anything else
         * is frozen.
         */
        @JvmStatic
        fun convert(status: String?): Status = when (status) {
            "Active" -> ACTIVE
            "NotActive" -> NOT_ACTIVE
            else -> FROZEN
        }
    }
}
