// A small replacement for Realm (io.realm), written from the app's callers. The served Realm AAR
// needs an Android-only native library, so this keeps the objects in memory for the app's run:
// one store shared by every instance and thread, holding the stored objects themselves, so changes
// made to them (in or out of a transaction) are kept.
package io.realm;

import android.content.Context;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import io.realm.annotations.PrimaryKey;

public class Realm {
    /** Stored objects by class; also the lock for every read and write. */
    static final Map<Class<?>, List<RealmObject>> STORE = new HashMap<>();
    private static RealmConfiguration defaultConfiguration = new RealmConfiguration.Builder().build();
    /** Schema version of the store, null until it is first opened. */
    private static Long storedSchemaVersion;

    public interface Transaction {
        void execute(Realm realm);
    }

    private static Context application;

    /** The store lives as long as the app's process: a new application starts with it empty. */
    public static void init(Context context) {
        synchronized (STORE) {
            if (application != context.getApplicationContext()) {
                STORE.clear();
                storedSchemaVersion = null;
            }
            application = context.getApplicationContext();
        }
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    /**
     * A first open takes the configuration's schema version. A higher version runs its migration,
     * or, with deleteRealmIfMigrationNeeded, empties the store.
     */
    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = defaultConfiguration;
        synchronized (STORE) {
            // A lower schema version is taken as is, where Realm throws for a version below the
            // stored one.
            if (storedSchemaVersion != null && storedSchemaVersion < configuration.schemaVersion) {
                if (configuration.migration != null) {
                    configuration.migration.migrate(new DynamicRealm(), storedSchemaVersion, configuration.schemaVersion);
                } else if (configuration.deleteRealmIfMigrationNeeded) {
                    STORE.clear();
                }
            }
            storedSchemaVersion = configuration.schemaVersion;
        }
        return new Realm();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        synchronized (STORE) {
            @SuppressWarnings("unchecked")
            List<E> objects = (List<E>) (List<?>) STORE.getOrDefault(clazz, Collections.emptyList());
            return new RealmQuery<>(new ArrayList<>(objects));
        }
    }

    /** Runs the transaction holding the store's lock, so writes from other threads wait. */
    public void executeTransaction(Transaction transaction) {
        // An exception keeps the writes made so far; Realm cancels the transaction instead.
        synchronized (STORE) {
            transaction.execute(this);
        }
    }

    public void delete(Class<? extends RealmObject> clazz) {
        synchronized (STORE) {
            STORE.remove(clazz);
        }
    }

    /** Replaces a stored object with the same @PrimaryKey value (or the same object), else adds it. */
    public void insertOrUpdate(RealmObject object) {
        // Works outside a transaction, where Realm throws; the object itself is stored, not a
        // copy.
        synchronized (STORE) {
            List<RealmObject> objects = STORE.computeIfAbsent(object.getClass(), c -> new ArrayList<>());
            Field key = primaryKey(object.getClass());
            for (int i = 0; i < objects.size(); i++) {
                RealmObject stored = objects.get(i);
                if (stored == object || key != null && Objects.equals(value(stored, key), value(object, key))) {
                    objects.set(i, object);
                    return;
                }
            }
            objects.add(object);
        }
    }

    public void insertOrUpdate(Collection<? extends RealmObject> objects) {
        synchronized (STORE) {
            for (RealmObject object : objects) insertOrUpdate(object);
        }
    }

    /** Nothing to release: the data stays in the store. */
    public void close() {
    }

    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new IllegalArgumentException("Field '" + name + "' not found in " + clazz.getSimpleName());
    }

    static Object value(Object object, Field field) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }
}
