// A small replacement for Realm's RealmSchema (io.realm), written from the app's callers (the migration).
package io.realm;

public class RealmSchema {
    private final DynamicRealm realm;

    RealmSchema(DynamicRealm realm) {
        this.realm = realm;
    }

    public RealmObjectSchema create(String className) {
        return new RealmObjectSchema(realm, className);
    }

    /**
     * Never null here, unlike Realm.
     */
    public RealmObjectSchema get(String className) {
        return new RealmObjectSchema(realm, className);
    }
}
