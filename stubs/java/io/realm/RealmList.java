// A small replacement for Realm's RealmList (io.realm), written from the app's callers:
// a plain list, so Gson and the mappers can fill it.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
