// Small stand-in for AppMetrica's com.yandex.metrica.AppMetricaDeviceIDListener (Yandex Metrica, not
// served by the registry), written from AnalyticsManager: answer to a device id request.
package com.yandex.metrica;

public interface AppMetricaDeviceIDListener {
    enum Reason {
        UNKNOWN, NETWORK, INVALID_RESPONSE
    }

    void onLoaded(String deviceId);

    void onError(Reason reason);
}
