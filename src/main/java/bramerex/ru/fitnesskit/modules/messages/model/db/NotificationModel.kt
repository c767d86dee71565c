package bramerex.ru.fitnesskit.modules.messages.model.db

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Stored copy of a notification; the date is kept as text in SimpleDateTimeSecondsFormatter's
 * format. Default values give Realm its no-argument constructor.
 */
open class NotificationModel(
    @PrimaryKey
    var id: Int = 0,
    var title: String? = "",
    var text: String? = "",
    var date: String? = "",
    var trainerId: String = "",
    var isRead: Boolean = false
) : RealmObject()
