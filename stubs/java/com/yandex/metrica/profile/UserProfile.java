// Small stand-in for AppMetrica's com.yandex.metrica.profile.UserProfile (Yandex Metrica, not served
// by the registry), written from AnalyticsManager: the attribute changes to report for the user.
package com.yandex.metrica.profile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UserProfile {
    private final List<UserProfileUpdate> updates;

    private UserProfile(List<UserProfileUpdate> updates) {
        this.updates = Collections.unmodifiableList(updates);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final List<UserProfileUpdate> updates = new ArrayList<>();

        public Builder apply(UserProfileUpdate update) {
            updates.add(update);
            return this;
        }

        public UserProfile build() {
            return new UserProfile(new ArrayList<>(updates));
        }
    }
}
