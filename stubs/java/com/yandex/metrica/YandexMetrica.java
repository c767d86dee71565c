// Small stand-in for AppMetrica's com.yandex.metrica.YandexMetrica (Yandex Metrica, not served by the
// registry), written from its callers (AnalyticsManager, screens reporting events). There is no
// analytics service here: nothing is collected or sent, and no device id exists.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

import com.yandex.metrica.profile.UserProfile;

public final class YandexMetrica {
    private YandexMetrica() {
    }

    public static void activate(Context context, YandexMetricaConfig config) {
    }

    public static void enableActivityAutoTracking(Application application) {
    }

    public static void reportEvent(String eventName) {
    }

    public static void reportUserProfile(UserProfile profile) {
    }

    /** Without the service there is no AppMetrica device id: the listener gets null, which callers skip. */
    public static void requestAppMetricaDeviceID(AppMetricaDeviceIDListener listener) {
        listener.onLoaded(null);
    }
}
