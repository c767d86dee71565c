package bramerex.ru.fitnesskit.app.app_data_parse.presenter

interface ApplicationSettingsPresenter {

    /**
     * Compares the stored settings version ("yyyy-MM-dd HH:mm:ss") with the server's and fetches
     * newer settings.
     */
    fun checkVersion(currentVersion: String)
}
