// A small replacement for Realm's RealmMigration (io.realm), written from the app's callers.
package io.realm;

public interface RealmMigration {
    /** Called by io.realm.Realm when a configuration with a higher schema version is opened. */
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
