// A small replacement for Realm's RealmObjectSchema (io.realm), written from the app's callers
// (the migration). The in-memory store's schema is the model classes themselves, so field changes
// have nothing to alter; transform runs over the stored objects of the class.
package io.realm;

public class RealmObjectSchema {
    private final DynamicRealm realm;
    private final String className;

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    RealmObjectSchema(DynamicRealm realm, String className) {
        this.realm = realm;
        this.className = className;
    }

    /**
     * Realm would throw for a field that already exists; nothing is checked here.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        return this;
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        return this;
    }

    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        return this;
    }

    public RealmObjectSchema transform(Function function) {
        for (DynamicRealmObject object : realm.where(className).findAll()) function.apply(object);
        return this;
    }
}
