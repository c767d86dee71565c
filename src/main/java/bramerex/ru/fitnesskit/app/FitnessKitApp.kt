/*
 * Sets up process-wide state for the app. onCreate stores the application context and package
 * name, starts Sentry in release builds, and in the main process only hands off to the settings
 * parser. initKitFramework takes a club list, reconciles it with the clubs stored in DB, and picks
 * the selected club. It then copies the stored clubs and selection into FkClub and ClubSettings,
 * and starts analytics, the FCM token send and the FkClub backend with the saved token cookie. The
 * companion holds the shared context, the current activity and the local-broadcast action strings
 * that MainActivity routes on.
 */
package bramerex.ru.fitnesskit.app

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Process
import androidx.appcompat.app.AppCompatDelegate
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.multidex.MultiDex
import io.realm.Realm
import io.sentry.android.core.SentryAndroid
import bramerex.ru.fitnesskit.BuildConfig
import bramerex.ru.fitnesskit.app.analytics.AnalyticsManager
import bramerex.ru.fitnesskit.app.app_data_parse.ApplicationSettingsParser
import bramerex.ru.fitnesskit.app.club.Club
import bramerex.ru.fitnesskit.app.club.ClubSettings
import bramerex.ru.fitnesskit.app.club.ClubsChecker
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.dataFromKmm.club_data.ClubData
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.fcm.FcmTokenManager
import bramerex.ru.fitnesskit.fk_club.FkClub
import bramerex.ru.fitnesskit.network.interceptors.CookieManager
import bramerex.ru.fitnesskit.user.UserManager

open class FitnessKitApp : Application() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex must be installed here, before classes from secondary dex files are loaded.
        MultiDex.install(this)
    }

    companion object {
        var PACKAGE_NAME: String? = null

        /**
         * Holds the application context, not an activity. Being lateinit, any read before onCreate
         * runs throws.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var appContext: Context

        const val APP_PREFERENCES = "APP_PREFERENCES"
        val SENDER_NAME = "SENDER_NAME"

        var currentActivity: Activity? = null

        /**
         * These action strings serve both as local broadcast actions and as the intent actions
         * MainActivity checks in handleAction.
         */
        var CHAT_NOTIFICATION = "android.intent.action.CHAT_NOTIFICATION"
        var BASE_NOTIFICATION = "android.intent.action.BASE_NOTIFICATION"
        var TRAINER_RATE_NOTIFICATION = "android.intent.action.TRAINER_RATE_NOTIFICATION"
        var TRAINER_NEW_APPOINTMENT_NOTIFICATION = "android.intent.action.TRAINER_NEW_APPOINTMENT_NOTIFICATION"

        /**
         * True if either the system configuration is in night mode or AppCompat forces night. For
         * example, a system in day mode with MODE_NIGHT_YES set still gives true.
         */
        val isNightMode: Boolean
            get() = appContext.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES ||
            AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES

        fun notificationReceived(notificationAction: String?) {
            // The broadcast stays inside this process through LocalBroadcastManager. Only
            // receivers registered for the same action string get it.
            LocalBroadcastManager.getInstance(appContext).sendBroadcast(Intent(notificationAction))
        }

        @Deprecated("Change to rx instead")
        fun sendBroadcast(intent: Intent) {
            LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent)
        }
    }

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
        PACKAGE_NAME = appContext.packageName
        if (!BuildConfig.DEBUG) {
            SentryAndroid.init(this)
        }
        // Settings, clubs and the kit framework are loaded once per app process, before any screen.
        if (isMainProcess()) ApplicationSettingsParser(this).initAppData()
    }

    fun initKitFramework(clubs: List<Club>?) {
        // Realm is initialised even for a null club list, and the rest of the setup is then
        // skipped.
        Realm.init(this)
        if (clubs == null) return
        UserManager.getInstance().initialize()
        val db = DB.getInstance()
        val oldClubs = db.loadOldClubs()
        // The stored clubs are rewritten, and a selection is chosen, only when the incoming list
        // differs from them.
        if (!ClubsChecker.checkEquals(oldClubs, clubs)) {
            val currentSelectedClub = db.selectedClubOrNull
            // The starting choice is the default id when no clubs were stored, otherwise the
            // current selection, otherwise the first incoming club. For example, stored clubs [3,
            // 5] with 5 selected and incoming [5, 7] keep 5.
            var selectedClubId: Int = if (oldClubs.isEmpty()) Settings.DEFAULT_SELECTED_CLUB_ID else if (currentSelectedClub?.club != null) currentSelectedClub.club!!.id else {
                // An empty non-null list falls back to the default id.
                val supportedClubIds = clubs.firstOrNull()?.id ?: Settings.DEFAULT_SELECTED_CLUB_ID
                supportedClubIds
            }
            var isValid = false
            var isDefaultClubValid = false
            // One pass checks both whether the chosen id and the default id appear in the incoming
            // list.
            for (club in clubs) {
                if (club.id == selectedClubId) {
                    isValid = true
                }
                if (club.id == Settings.DEFAULT_SELECTED_CLUB_ID) {
                    isDefaultClubValid = true
                }
            }
            // A chosen id missing from the new list falls back to the default id if present, else
            // to the first club. For example, selection 5 with incoming [7, 9] and no default
            // among them gives 7.
            if (!isValid) {
                if (isDefaultClubValid) {
                    selectedClubId = Settings.DEFAULT_SELECTED_CLUB_ID
                } else {
                    selectedClubId = clubs.firstOrNull()?.id ?: Settings.DEFAULT_SELECTED_CLUB_ID
                }
            }
            db.persistClubs(clubs, selectedClubId)
        }
        // The clubs are read back from DB after the optional persist, so FkClub mirrors what is
        // stored rather than the raw argument.
        val clubsData = db.loadClubs()
        val clubsKmm = clubsData.map { club ->
            ClubData(
                club.id,
                club.name,
                club.address,
                club.phoneNumberFormatted,
                club.vkNewsDomain,
                club.instagramDomain,
                club.website,
                club.workTime,
                club.displayText,
                club.latitude,
                club.longitude,
                club.contactsLineImage,
                club.ofertaUrl,
                club.postHeader
            )
        }
        FkClub.clubs = clubsKmm
        FkClub.selectedClubId = db.selectedClubId

        ClubSettings.selectedClubId = db.selectedClubId

        //Analytics
        val analyticsManager = AnalyticsManager(appContext)
        analyticsManager.initialize(this)
        // This needs a selected club record with a non-null club, since the !! throws otherwise.
        analyticsManager.createUserProfileInstance(db.getSelectedClub().club!!.name.orEmpty())

        FcmTokenManager.getInstance().send()

        val tokenCookie = CookieManager(this).loadToken()
        // FkClub gets its backend URL before the saved token cookie is applied to it.
        FkClub.initialize(Settings.BACKEND_URL)
        FkClub.setTokenCookie(tokenCookie)
    }

    fun setFcmToken(token: String?) {
        // Null tokens are ignored. Others are only handed to FcmTokenManager to save.
        if (token == null) return
        val fcmTokenManager = FcmTokenManager.getInstance()
        fcmTokenManager.save(token)
    }

    /**
     * @return returns true if this process is the main process
     */
    @Suppress("DEPRECATION")
    protected fun isMainProcess(): Boolean {
        // The main process is named exactly after the package. Other processes of the app carry a
        // suffix, so they skip the one-time setup in onCreate.
        return packageName == defaultProcessName
    }

    @get:Suppress("DEPRECATION")
    private val defaultProcessName: String
        get() {
            // The result stays an empty string when ActivityManager is unavailable or no running
            // process matches this pid. isMainProcess then returns false.
            var processName = ""
            val myPid = Process.myPid()
            val systemService = getSystemService(ACTIVITY_SERVICE)
            val am = systemService as? ActivityManager ?: return processName
            for (processInfo in am.runningAppProcesses) {
                if (processInfo.pid == myPid) {
                    processName = processInfo.processName
                    break
                }
            }
            return processName
        }
}
