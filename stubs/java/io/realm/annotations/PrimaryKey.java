// A small replacement for Realm's @PrimaryKey (io.realm.annotations), written from the app's callers.
// Kept at run time so the in-memory io.realm.Realm can find the key field by reflection.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
