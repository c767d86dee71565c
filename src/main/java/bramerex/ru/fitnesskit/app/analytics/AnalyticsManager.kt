/*
 * Starts AppMetrica with the configured API key and activity auto-tracking, then reports the
 * AppMetrica device id to the app's analytics backend at most once per LIFE_PERIOD. The time of
 * the last successful report is stored as epoch milliseconds in private shared preferences.
 * sendYandexMetricaDeviceId reads that value, and only a successful HTTP response writes it. A
 * separate call reports a user profile carrying the club name as a custom attribute.
 */
package bramerex.ru.fitnesskit.app.analytics

import android.app.Application
import android.content.Context
import androidx.core.content.edit
import com.yandex.metrica.AppMetricaDeviceIDListener
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import com.yandex.metrica.profile.Attribute
import com.yandex.metrica.profile.UserProfile
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Date
import bramerex.ru.fitnesskit.app.analytics.model.entity.YandexMetricaDeviceIdDto
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.network.ServiceFactory

class AnalyticsManager(private val context: Context) {

    companion object {
        const val STORAGE_NAME = "YandexMetrikaTokenDate"
        const val YANDEX_METRIKA_DATE_KEY = "YANDEX_METRIKA_DATE_KEY"
    }

    fun initialize(application: Application) {
        val config = YandexMetricaConfig
            .newConfigBuilder(AnalyticsSettings.API_KEY)
            .build()

        // Activation runs before auto-tracking and the device-id request, so both act on an
        // activated AppMetrica.
        YandexMetrica.activate(application.applicationContext, config)
        YandexMetrica.enableActivityAutoTracking(application)
        sendYandexMetricaDeviceId()
    }

    fun persistLastYandexMetrikaTokenDate(date: Date) {
        val sharedPreferences = context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)
        sharedPreferences.edit {
            putLong(YANDEX_METRIKA_DATE_KEY, date.time)
        }
    }

    fun loadLastYandexMetrikaTokenDate(): Long {
        val sharedPreferences = context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)
        // Returns 0 when nothing has been stored, so the first check compares the full current
        // epoch time against LIFE_PERIOD.
        return sharedPreferences.getLong(YANDEX_METRIKA_DATE_KEY, 0)
    }

    fun sendYandexMetricaDeviceId() {

        val currentDate = Date()
        val lastTokenSendDate = loadLastYandexMetrikaTokenDate()
        // Milliseconds since the last successful send; for example, a send stored at 1,000 and a
        // current time of 5,000 give 4,000.
        val timeDifference = currentDate.time - lastTokenSendDate

        // The device id is sent again only once the last successful send is older than LIFE_PERIOD
        if (timeDifference > AnalyticsSettings.LIFE_PERIOD) {
            YandexMetrica.requestAppMetricaDeviceID(object : AppMetricaDeviceIDListener {
                override fun onError(reason: AppMetricaDeviceIDListener.Reason) {
                    ErrorHandler().handle(reason.name)
                    ErrorHandler().handle(reason.toString())
                }

                override fun onLoaded(deviceId: String?) {
                    // A null id sends nothing and leaves the stored date unchanged, so a later
                    // call tries again.
                    deviceId?.let {
                        ServiceFactory
                            .getAnalyticsApiService()
                            .setYandexMetricaDeviceId(YandexMetricaDeviceIdDto(it))
                            .subscribeOn(Schedulers.newThread())
                            .subscribeBy(
                                onError = {
                                    ErrorHandler().handle(it)
                                },
                                onNext = {
                                    if (it.isSuccessful) {
                                        // Stores the time the response arrived, not the time the
                                        // request started.
                                        persistLastYandexMetrikaTokenDate(Date())

                                    } else {
                                        // A non-successful status leaves the stored date as it
                                        // was, so the next call sends again.
                                        ErrorHandler().handle("Yandex metrica response error code ${it.code()}")
                                    }
                                }
                            )
                    }
                }
            })

        }
    }

    fun createUserProfileInstance(clubName: String) {

        val userProfile = UserProfile.newBuilder()
            .apply(Attribute.customString(AnalyticsSettings.CLUB_NAME_PROFILE_ATTRIBUTE).withValue(clubName))
            .build()

        YandexMetrica.reportUserProfile(userProfile)
    }
}
