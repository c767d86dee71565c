// A small replacement for Realm's RealmQuery (io.realm), written from the app's callers:
// filters a snapshot of the stored objects by their fields.
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E> {
    private final List<E> objects;

    RealmQuery(List<E> objects) {
        this.objects = objects;
    }

    /** Keeps the objects whose field of this name holds an equal value. */
    public RealmQuery<E> equalTo(String fieldName, Object value) {
        List<E> matching = new ArrayList<>();
        for (E object : objects) {
            if (Objects.equals(Realm.value(object, Realm.field(object.getClass(), fieldName)), value)) {
                matching.add(object);
            }
        }
        return new RealmQuery<>(matching);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(objects);
    }

    public E findFirst() {
        return objects.isEmpty() ? null : objects.get(0);
    }
}
