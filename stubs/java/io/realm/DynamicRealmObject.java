// A small replacement for Realm's DynamicRealmObject (io.realm), written from the app's callers:
// sets a stored object's fields by name.
package io.realm;

public class DynamicRealmObject {
    private final RealmObject object;

    DynamicRealmObject(RealmObject object) {
        this.object = object;
    }

    public void set(String fieldName, Object value) {
        try {
            Realm.field(object.getClass(), fieldName).set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setString(String fieldName, String value) {
        set(fieldName, value);
    }
}
