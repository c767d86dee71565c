/*
 * Compares the locally stored settings timestamp with the server's, downloads new settings when
 * needed and saves them. checkVersion stores the local value and requests the server version.
 * compareVersions gets that value on the main thread and may request a download.
 * newSettingsDownloaded applies the download through applicationSettingsChange.
 */
package bramerex.ru.fitnesskit.app.app_data_parse.presenter

import com.google.gson.JsonObject

import kotlin.properties.Delegates

import bramerex.ru.fitnesskit.BuildConfig
import bramerex.ru.fitnesskit.app.app_data_parse.ApplicationSettingsChange
import bramerex.ru.fitnesskit.app.app_data_parse.model.interactor.ApplicationSettingsInteractor
import bramerex.ru.fitnesskit.app.app_data_parse.model.interactor.ApplicationSettingsInteractorOutput
import bramerex.ru.fitnesskit.fk_club.FkClub
import bramerex.ru.fitnesskit.util.SimpleDateTimeSecondsFormatter

class ApplicationSettingsPresenterImpl(private val applicationSettingsChange: ApplicationSettingsChange) : ApplicationSettingsInteractorOutput, ApplicationSettingsPresenter {

    private val versionInteractor: ApplicationSettingsInteractor = ApplicationSettingsInteractor(this)
    /**
     * Reading this before checkVersion sets it throws IllegalStateException, so the two callbacks
     * depend on checkVersion running first.
     */
    private var currentVersion: String by Delegates.notNull()

    override fun checkVersion(currentVersion: String) {
        this.currentVersion = currentVersion
        versionInteractor.getVersion(FkClub.selectedClubId)
    }

    override fun compareVersions(newVersion: String) {
        // The parsed time values are compared, not the raw strings.
        val lastDateInServer = SimpleDateTimeSecondsFormatter.parse(newVersion).time
        val currentVersionDate = SimpleDateTimeSecondsFormatter.parse(currentVersion).time
        if (currentVersionDate != lastDateInServer) {
            // This is set to the server value before the download, so newSettingsDownloaded
            // records the new version.
            currentVersion = newVersion
            versionInteractor.getNewSettings(FkClub.selectedClubId)
        }
        // This check runs regardless of the date check: a non-empty changedUrl or a debug build
        // always requests a download.
        if (applicationSettingsChange.changedUrl.isNotEmpty() || BuildConfig.DEBUG) {
            versionInteractor.getNewSettings(FkClub.selectedClubId)
        }
    }

    override fun newSettingsDownloaded(settings: JsonObject) {
        // A response with exactly two top-level members is not applied; otherwise the version is
        // stored before the settings.
        if (settings.size() != 2) {
            applicationSettingsChange.changeVersion(currentVersion)
            applicationSettingsChange.changeSettings(settings)
        }
    }
}
