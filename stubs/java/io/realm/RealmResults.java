// A small replacement for Realm's RealmResults (io.realm), written from the app's callers:
// a read-only list of the objects a query found.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final List<E> objects;

    /**
     * A fixed list; Realm's results update with later writes.
     */
    RealmResults(List<E> objects) {
        this.objects = objects;
    }

    @Override
    public E get(int index) {
        return objects.get(index);
    }

    @Override
    public int size() {
        return objects.size();
    }

    /** Ascending by the field's value, nulls first. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> sort(String fieldName) {
        List<E> sorted = new ArrayList<>(objects);
        sorted.sort(Comparator.comparing(
                o -> (Comparable) Realm.value(o, Realm.field(o.getClass(), fieldName)),
                Comparator.nullsFirst(Comparator.naturalOrder())));
        return new RealmResults<>(sorted);
    }
}
