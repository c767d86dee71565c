package bramerex.ru.fitnesskit.app.analytics

/**
 * AppMetrica settings, filled from the "analytics" section of the app settings.
 */
object AnalyticsSettings {

    /**
     * The AppMetrica API key, taken from the settings' api_key value.
     */
    var API_KEY = ""

    /**
     * Name of the user profile attribute that carries the selected club's name.
     */
    var CLUB_NAME_PROFILE_ATTRIBUTE = "club"

    /**
     * Milliseconds a device id sent to the backend stays valid before it is sent again: one day.
     */
    var LIFE_PERIOD: Long = 24 * 60 * 60 * 1000L
}
