/*
 * Holds per-club configuration with defaults for every field, plus a process-wide registry in the
 * companion that maps club ids to settings and remembers which club is currently selected.
 */
package bramerex.ru.fitnesskit.app.club

import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.AdsAgreement
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.UserAgreementInfo
import bramerex.ru.fitnesskit.app.dagger.Settings

data class ClubSettings(
        val personalAgreement: String = Settings.DEFAULT_PERSONAL_AGREEMENT,
        val refillDepositMinValue: Int = 0,
        val icon: String = "",
        val telegram: String = "",
        val city: String = "",
        val recurrentsUserAgreement: String = "",
        val loginUserAgreement: List<UserAgreementInfo> = emptyList(),
        val adsAgreement: AdsAgreement = AdsAgreement()
) {

    companion object {
        /**
         * Shared mutable state: changing it switches what get() returns for every caller.
         */
        var selectedClubId: Int = 0

        val clubs: MutableMap<Int, ClubSettings> = mutableMapOf()

        fun get(): ClubSettings {
            val settings = clubs[selectedClubId]
            // A missing entry, such as the initial id 0 when nothing is stored under 0, yields a
            // new all-default ClubSettings instead of null.
            return settings ?: ClubSettings()
        }
    }
}
