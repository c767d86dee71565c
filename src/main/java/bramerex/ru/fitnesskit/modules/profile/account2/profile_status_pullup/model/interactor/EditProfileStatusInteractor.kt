/*
 * Contract for sending a new status quote, which gives back the server's raw reply.
 */
package bramerex.ru.fitnesskit.modules.profile.account2.profile_status_pullup.model.interactor

import io.reactivex.Observable
import okhttp3.ResponseBody

interface EditProfileStatusInteractor {
    fun editProfileQuote(quote: String): Observable<ResponseBody>
}
