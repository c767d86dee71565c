/*
 * Receives the server's settings version and the downloaded settings object.
 */
package bramerex.ru.fitnesskit.app.app_data_parse.model.interactor

import com.google.gson.JsonObject

interface ApplicationSettingsInteractorOutput {

    fun compareVersions(newVersion: String)

    fun newSettingsDownloaded(settings: JsonObject)
}
