// Small stand-in for AppMetrica's com.yandex.metrica.profile.Attribute (Yandex Metrica, not served by
// the registry), written from AnalyticsManager: a named custom profile attribute.
package com.yandex.metrica.profile;

public final class Attribute {
    private Attribute() {
    }

    public static StringAttribute customString(String key) {
        return new StringAttribute(key);
    }

    public static class StringAttribute {
        private final String key;

        StringAttribute(String key) {
            this.key = key;
        }

        public UserProfileUpdate withValue(String value) {
            return new UserProfileUpdate(key, value);
        }
    }
}
