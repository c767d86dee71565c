package bramerex.ru.fitnesskit.modules.profile.oauth.model.interactor

import io.reactivex.Observable

/**
 * Club OAuth login: fetch the page first, then exchange its code.
 */
interface OAuthLoginInteractor {
    /** The sign-in page of the selected club ("" when the club has none). */
    fun getOAuthLink(): Observable<String>

    /** Logs in with the page's authorization code and keeps the user. */
    fun login(authCode: String): Observable<Unit>
}
