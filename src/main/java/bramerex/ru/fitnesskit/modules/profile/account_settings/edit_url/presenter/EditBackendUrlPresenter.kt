package bramerex.ru.fitnesskit.modules.profile.account_settings.edit_url.presenter

interface EditBackendUrlPresenter {
    /** Saves the new backend URL, logs the user out and ends the app, which then starts on it. */
    fun changeUrl(text: String)
}
