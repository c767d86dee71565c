// Small stand-in for AppMetrica's com.yandex.metrica.YandexMetrica (Yandex Metrica, not served by the
// registry), written from its callers (AnalyticsManager, screens reporting events). There is no
// analytics service here: nothing is collected or sent; the device id is made once per install and
// kept in the app's preferences.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import com.yandex.metrica.profile.UserProfile;

public final class YandexMetrica {
    private static Context context;

    private YandexMetrica() {
    }

    /**
     * The config is ignored; AppMetrica's activate starts reporting with its API key.
     */
    public static void activate(Context context, YandexMetricaConfig config) {
        YandexMetrica.context = context.getApplicationContext();
    }

    public static void enableActivityAutoTracking(Application application) {
    }

    public static void reportEvent(String eventName) {
    }

    public static void reportUserProfile(UserProfile profile) {
    }

    /** The install's device id, made at the first request after activate and kept; before activate, an error. */
    public static void requestAppMetricaDeviceID(AppMetricaDeviceIDListener listener) {
        if (context == null) {
            listener.onError(AppMetricaDeviceIDListener.Reason.UNKNOWN);
            return;
        }
        SharedPreferences preferences = context.getSharedPreferences("AppMetricaDeviceId", Context.MODE_PRIVATE);
        String deviceId = preferences.getString("device_id", null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            preferences.edit().putString("device_id", deviceId).apply();
        }
        listener.onLoaded(deviceId);
    }
}
