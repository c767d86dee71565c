/*
 * Talks to the OAuth login API for the selected club: each call first reads the club id from the
 * database, then sends its request on the io scheduler. A successful login fills the shared User
 * singleton from the response and persists it. It then re-sends the FCM token and the analytics
 * device id.
 */
package bramerex.ru.fitnesskit.modules.profile.oauth.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.fitnesskit.app.analytics.AnalyticsManager
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.fcm.FcmTokenManager
import bramerex.ru.fitnesskit.modules.profile.oauth.model.dto.UserDto
import bramerex.ru.fitnesskit.network.ServiceFactory
import bramerex.ru.fitnesskit.user.User
import bramerex.ru.fitnesskit.user.UserManager
import bramerex.ru.fitnesskit.util.DateFormatter
import bramerex.ru.fitnesskit.util.DateFormatterJson
import java.text.ParseException

class OAuthLoginInteractorImpl(
    private val db: DB,
    private val fcmTokenManager: FcmTokenManager,
    private val userManager: UserManager,
    private val analyticsManager: AnalyticsManager
) : OAuthLoginInteractor {

    override fun getOAuthLink(): Observable<String> = db.getSelectedClubIdAsync()
        .flatMap {
            ServiceFactory.getOAuthLoginApiService().getOAuthLink(clubId = it)
                .subscribeOn(Schedulers.io())
                .map { (it.link ?: "") }
        }

    override fun login(authCode: String): Observable<Unit> = db.getSelectedClubIdAsync()
        .flatMap {
            ServiceFactory.getOAuthLoginApiService().loginByOAuth(clubId = it, authCode = authCode)
                .subscribeOn(Schedulers.io())
                .doOnNext { user -> saveUser(user) }
                .map { }
        }

    private fun saveUser(userDto: UserDto) {
        User.getInstance().apply {
            authenticated = true
            name = userDto.name ?: ""
            lastName = userDto.lastName ?: ""
            gender = userDto.sex ?: ""
            email = userDto.email ?: ""
            imageURL = userDto.imageUrl ?: ""
            // The birth date is parsed from the JSON format and reformatted for display. If
            // parsing throws ParseException, an empty string is stored.
            birthDate = try {
                val date = DateFormatterJson.parse(userDto.birthDate ?: "")
                DateFormatter.format(date)
            } catch (e: ParseException) {
                ""
            }
        }
        // The user is persisted first, then rebuilt, and the FCM token is invalidated on the
        // backend before send is called.
        userManager.persistUser()
        userManager.constructUser()
        fcmTokenManager.invalidateTokenOnBackend()
        fcmTokenManager.send()
        analyticsManager.sendYandexMetricaDeviceId()
    }
}
