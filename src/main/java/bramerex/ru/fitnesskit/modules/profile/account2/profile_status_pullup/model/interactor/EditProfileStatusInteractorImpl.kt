/*
 * Wraps the quote in ProfileQuoteBody and sends it. The request runs on a new thread and its
 * result is delivered on the main thread. The Observable is returned without being subscribed, so
 * nothing is sent until the caller subscribes.
 */
package bramerex.ru.fitnesskit.modules.profile.account2.profile_status_pullup.model.interactor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import bramerex.ru.fitnesskit.modules.profile.account2.profile_status_pullup.model.dto.ProfileQuoteBody
import bramerex.ru.fitnesskit.network.ServiceFactory

class EditProfileStatusInteractorImpl : EditProfileStatusInteractor {

    override fun editProfileQuote(quote: String): Observable<ResponseBody> =
        ServiceFactory.getEditProfileStatusService()
            .editProfileQuote(ProfileQuoteBody(quote))
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
}
