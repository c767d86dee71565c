package bramerex.ru.fitnesskit.app.app_data_parse;

import com.google.gson.JsonObject;

/**
 * Stores what the settings check brings: a new settings version and the new settings themselves,
 * both used from the next start on.
 */
public interface ApplicationSettingsChange {

    /**
     * The backend URL set on the debug screen, or "" when none is set.
     */
    String getChangedUrl();

    /**
     * Takes the whole object that get_settings returned.
     */
    void changeSettings(JsonObject newSettings);

    /**
     * newVersion has the form "yyyy-MM-dd HH:mm:ss", as in ConfigDate.datetime.
     */
    void changeVersion(String newVersion);
}
