// A small replacement for Realm's DynamicRealm (io.realm), written from the app's callers
// (the migration). Classes are named by their simple class name, as Realm names them.
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DynamicRealm {
    private final RealmSchema schema = new RealmSchema(this);

    DynamicRealm() {
    }

    public RealmSchema getSchema() {
        return schema;
    }

    public void delete(String className) {
        synchronized (Realm.STORE) {
            Realm.STORE.keySet().removeIf(c -> c.getSimpleName().equals(className));
        }
    }

    public RealmQuery<DynamicRealmObject> where(String className) {
        List<DynamicRealmObject> objects = new ArrayList<>();
        synchronized (Realm.STORE) {
            for (Map.Entry<Class<?>, List<RealmObject>> entry : Realm.STORE.entrySet()) {
                if (!entry.getKey().getSimpleName().equals(className)) continue;
                for (RealmObject object : entry.getValue()) objects.add(new DynamicRealmObject(object));
            }
        }
        return new RealmQuery<>(objects);
    }
}
