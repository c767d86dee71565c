package bramerex.ru.fitnesskit.util.db

import io.realm.RealmObject

/**
 * A string wrapped as a Realm object, so a list of strings can be stored as RealmList<RealmString>.
 */
open class RealmString(
    var value: String = ""
) : RealmObject()
