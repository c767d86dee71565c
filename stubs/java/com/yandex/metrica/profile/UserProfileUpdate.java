// Small stand-in for AppMetrica's com.yandex.metrica.profile.UserProfileUpdate (Yandex Metrica, not
// served by the registry): one attribute change of a user profile.
package com.yandex.metrica.profile;

public class UserProfileUpdate {
    final String key;
    final String value;

    UserProfileUpdate(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
