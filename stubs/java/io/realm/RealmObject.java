// A small replacement for Realm's RealmObject (io.realm), written from the app's callers.
// Stored objects are kept as they are by the in-memory io.realm.Realm store.
package io.realm;

import java.util.List;

public abstract class RealmObject {

    /** Removes this object from the store; an object that was never stored is left alone. */
    public final void deleteFromRealm() {
        synchronized (Realm.STORE) {
            List<RealmObject> objects = Realm.STORE.get(getClass());
            // Realm throws for unmanaged objects.
            if (objects != null) objects.removeIf(o -> o == this);
        }
    }
}
