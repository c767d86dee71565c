/*
 * Keeps process-wide session state (the current user, the selected club and the club list) and
 * writes the backend domain into FKSettings.
 */
package bramerex.ru.fitnesskit.fk_club

import bramerex.ru.fitnesskit.dataFromKmm.club_data.ClubData

object FkClub {
    var currentUser: User? = null

    var selectedClubId: Int = 1

    var clubs: List<ClubData>? = null

    var CURRENCY_SYMBOL: String = "₽"

    private var previousClubId = 0

    var isUserChanged = false

    fun setTokenCookie(cookie: String) {
        if (currentUser == null) {
            currentUser = User(cookie)
        } else {
            currentUser?.authTokenCookie = cookie
            isUserChanged = true
        }
    }

    /**
     * True only on the first call after selectedClubId changes, because that call stores the new
     * id; the fields start at 0 and 1, so the very first call is true.
     */
    fun isClubChanged(): Boolean {
        return if (previousClubId == selectedClubId) {
            false
        } else {
            previousClubId = selectedClubId
            true
        }
    }

    fun initialize(backendUrl: String) {
        // убираем протокол и завершающие слэши
        FKSettings.BACKEND_DOMAIN = backendUrl
            .replace("https://", "")
            .replace("http://", "")
            .trim('/')
    }
}
