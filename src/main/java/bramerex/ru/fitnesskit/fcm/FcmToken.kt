package bramerex.ru.fitnesskit.fcm

import io.realm.RealmObject

/**
 * The FCM token stored on the device and whether the backend has already received it. Default
 * values give Realm its no-argument constructor.
 */
open class FcmToken(
    var token: String = "",
    var savedOnBackend: Boolean = false
) : RealmObject()
