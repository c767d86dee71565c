/*
 * Adds a FitnessKit-User-Info header to every request, carrying the selected club id, OS name and
 * release, device id, locale language and app version as one Gson-serialized JSON object. Each
 * value is read again on every request, so a change takes effect on the next call.
 */
package bramerex.ru.fitnesskit.network.interceptors

import android.os.Build
import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.Response
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.fcm.FcmTokenManager
import bramerex.ru.fitnesskit.network.FitnessKitUserInfo
import java.util.Locale

class AddFitnessKitUserInfoInterceptor(
    private val db: DB,
    private val gson: Gson) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val clubId = db.getSelectedClubId()
        val os = "android"
        val osVersion = Build.VERSION.RELEASE.toString()
        val language = Locale.getDefault().language
        // The version name is looked up through the package manager on each call, and
        // getPackageInfo throws if no package with that name is installed.
        val version = FitnessKitApp.appContext.packageManager
            .getPackageInfo(FitnessKitApp.PACKAGE_NAME.toString(), 0).versionName
        val deviceId = FcmTokenManager.instance.getDeviceId()
        val userInfo = FitnessKitUserInfo(clubId, os, osVersion, deviceId, language, version)
        val userInfoInJson = gson.toJson(userInfo)
        val builder = chain.request().newBuilder()
        val request = builder.addHeader("FitnessKit-User-Info", userInfoInJson).build()

        return chain.proceed(request)
    }
}
