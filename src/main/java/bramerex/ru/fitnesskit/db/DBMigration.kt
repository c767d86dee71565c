/*
 * Upgrades a Realm database schema one step at a time, from the version stored on the device up to
 * the current one. Realm calls migrate when the stored schema version is lower than the configured
 * one. The method walks a chain of if blocks keyed on a local copy of oldVersion. Each block
 * changes classes or fields through the DynamicRealm schema and then increments the counter, so
 * the next block matches and every later step runs in order. Several steps delete all objects of a
 * class before changing it. The equals and hashCode overrides make every instance compare equal.
 */
package bramerex.ru.fitnesskit.db

import io.realm.DynamicRealm
import io.realm.RealmMigration
import bramerex.ru.fitnesskit.error.ErrorHandler
import java.util.Date

class DBMigration : RealmMigration {

    /**
     * newVersion is never read, so the chain itself decides where migration ends. A stored version
     * of 5 runs the blocks for 5 through 24 and finishes with the counter at 25. A stored version
     * above 24 matches no block and passes through unchanged.
     */
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        // The parameter is read-only in Kotlin, so it is copied into a var. Incrementing this copy
        // at the end of each block is what lets the following if match in the same call.
        var oldVersion = oldVersion
        // This runs for every version below 3, ahead of the chain, and removes all Lesson objects.
        // A failure is passed to ErrorHandler as a message and does not stop the rest of the
        // migration. The counter is not changed here.
        if (oldVersion < 3) {
            try {
                realm.delete("Lesson")
            } catch (e: Exception) {
                ErrorHandler().handle(e.localizedMessage)
            }
        }
        if (oldVersion == 0L) {
            // Category is created before the list fields are added, so childCategories can point
            // back at Category itself.
            val categoryShema = realm.schema.create("Category")
            categoryShema.addField("category", String::class.java)
                    .addRealmListField("childCategories", realm.schema.get("Category"))
                    .addRealmListField("products", realm.schema.get("Product"))

            oldVersion++
        }
        if (oldVersion == 1L) {
            // RealmString wraps a single string in an object, and Coach keeps its departments as a
            // list of these objects.
            val stringShema = realm.schema.create("RealmString")
            stringShema.addField("value", String::class.java)
            realm.schema.get("Coach")?.addRealmListField("departments", stringShema)

            oldVersion++
        }
        // Version 2 has no schema change of its own. Its only work is the Lesson deletion above,
        // so this block just advances the counter.
        if (oldVersion == 2L) {
            oldVersion++
        }
        if (oldVersion == 3L) {
            // Removing and re-adding price changes its type to float. Stored prices are not
            // carried over, and existing rows get the field's default value.
            realm.schema.get("Product")?.removeField("price")?.addField("price", Float::class.java)

            oldVersion++
        }
        if (oldVersion == 4L) {
            realm.schema.get("UserDto")?.addField("role", String::class.java)
            // role is set to an empty string only when exactly one UserDto exists. With zero or
            // several users, nothing is written here.
            val userResult = realm.where("UserDto").findAll()
            if (userResult.size == 1) userResult[0]?.let {
                it["role"] = ""
            }

            oldVersion++
        }
        if (oldVersion == 5L) {
            // All Coach objects are deleted before departments switches its element type from
            // RealmString to CoachDepartment. After this, no stored coach holds a list of the old
            // type.
            realm.delete("Coach")

            val coachDepartment = realm.schema.create("CoachDepartment")
            coachDepartment.addField("name", String::class.java)
            coachDepartment.addField("position", String::class.java)
            realm.schema.get("Coach")
                    ?.removeField("departments")
                    ?.addRealmListField("departments", coachDepartment)

            oldVersion++
        }
        if (oldVersion == 6L) {
            realm.schema.get("Coach")
                    ?.addField("phone", String::class.java)

            // transform visits every existing Coach and fills the new phone field with an empty
            // string.
            realm.schema.get("Coach")
                    ?.transform({ obj -> obj.setString("phone", "") })
            oldVersion++
        }

        if (oldVersion == 7L) {
            // From version 7 on, these string and date fields are marked as required, which makes
            // them non-nullable. When a class is missing, get returns null and the ?. call skips
            // that field without failing.
            realm.schema.get("Analysis")
                    ?.setRequired("title", true)
            realm.schema.get("Analysis")
                    ?.setRequired("fileUrl", true)
            realm.schema.get("Category")
                    ?.setRequired("category", true)
            realm.schema.get("ChatMessage")
                    ?.setRequired("text", true)
            realm.schema.get("ChatMessage")
                    ?.setRequired("date", true)
            realm.schema.get("ChatMessage")
                    ?.setRequired("room", true)
            realm.schema.get("CoachDepartment")
                    ?.setRequired("name", true)
            realm.schema.get("CoachDepartment")
                    ?.setRequired("position", true)
            realm.schema.get("Lesson")
                    ?.setRequired("name", true)
            realm.schema.get("Lesson")
                    ?.setRequired("startTime", true)
            realm.schema.get("Lesson")
                    ?.setRequired("endTime", true)
            realm.schema.get("Lesson")
                    ?.setRequired("teacher", true)
            realm.schema.get("Lesson")
                    ?.setRequired("place", true)
            realm.schema.get("Lesson")
                    ?.setRequired("descriptionText", true)
            realm.schema.get("Lesson")
                    ?.setRequired("color", true)
            realm.schema.get("Lesson")
                    ?.setRequired("serviceId", true)
            realm.schema.get("Lesson")
                    ?.setRequired("appointmentId", true)
            realm.schema.get("Lesson")
                    ?.setRequired("date", true)
            realm.schema.get("Product")
                    ?.setRequired("id", true)
            realm.schema.get("Product")
                    ?.setRequired("name", true)
            realm.schema.get("Product")
                    ?.setRequired("description", true)
            realm.schema.get("Product")
                    ?.setRequired("category", true)
            realm.schema.get("Product")
                    ?.setRequired("imageUrl", true)
            realm.schema.get("RealmString")
                    ?.setRequired("value", true)
            realm.schema.get("TeacherV2")
                    ?.setRequired("name", true)
            realm.schema.get("TeacherV2")
                    ?.setRequired("position", true)
            realm.schema.get("TeacherV2")
                    ?.setRequired("imageUrl", true)
            realm.schema.get("TeacherV2")
                    ?.setRequired("shortName", true)
            realm.schema.get("UserDto")
                    ?.setRequired("imageURL", true)
            realm.schema.get("UserDto")
                    ?.setRequired("name", true)
            realm.schema.get("UserDto")
                    ?.setRequired("lastName", true)
            realm.schema.get("UserDto")
                    ?.setRequired("email", true)
            realm.schema.get("UserDto")
                    ?.setRequired("birthDate", true)
            realm.schema.get("UserDto")
                    ?.setRequired("gender", true)
            realm.schema.get("UserDto")
                    ?.setRequired("role", true)

            oldVersion++
        }
        if (oldVersion == 8L) {

            val tabModel = realm.schema.create("TabModel")
            // TabModel is keyed by an int id, so two tabs with the same id cannot be stored.
            tabModel.addField("id", Int::class.java).addPrimaryKey("id")
            tabModel.addField("name", String::class.java).setRequired("name", true)

            val trainerModel = realm.schema.create("TimeTableTrainerModel")
            // crmId is both the primary key and required, so every trainer needs a non-null,
            // unique string id.
            trainerModel.addField("crmId", String::class.java).addPrimaryKey("crmId").setRequired("crmId", true)
            trainerModel.addField("name", String::class.java).setRequired("name", true)
            trainerModel.addField("fullName", String::class.java).setRequired("fullName", true)
            trainerModel.addField("lastName", String::class.java).setRequired("lastName", true)
            trainerModel.addField("position", String::class.java).setRequired("position", true)
            trainerModel.addField("imageUrl", String::class.java).setRequired("imageUrl", true)
            trainerModel.addField("descriptionText", String::class.java).setRequired("descriptionText", true)

            val timeTableModel = realm.schema.create("TimeTableLessonModel")
            timeTableModel.addField("name", String::class.java).setRequired("name", true)
            timeTableModel.addField("startTime", String::class.java).setRequired("startTime", true)
            timeTableModel.addField("endTime", String::class.java).setRequired("endTime", true)
            timeTableModel.addField("place", String::class.java).setRequired("place", true)
            timeTableModel.addField("descriptionText", String::class.java).setRequired("descriptionText", true)
            timeTableModel.addField("date", String::class.java).setRequired("date", true)
            timeTableModel.addField("coachId", String::class.java).setRequired("coachId", true)
            timeTableModel.addField("color", String::class.java).setRequired("color", true)
            // Boolean and Int fields take no setRequired call. In Kotlin, Boolean::class.java and
            // Int::class.java are primitive types, which already cannot hold null.
            timeTableModel.addField("pay", Boolean::class.java)
            timeTableModel.addField("availability", Int::class.java)
            timeTableModel.addField("serviceId", String::class.java).setRequired("serviceId", true)
            timeTableModel.addField("appointmentId", String::class.java).setRequired("appointmentId", true)
            timeTableModel.addField("appointment", Boolean::class.java)
            timeTableModel.addField("tabId", Int::class.java)

            oldVersion++
        }
        if (oldVersion == 9L) {

            // date changes from a string to a Date. The old string values are dropped, and the
            // field is required again after being re-added.
            realm.schema.get("TimeTableLessonModel")?.removeField("date")?.addField("date", Date::class.java)?.setRequired("date", true)

            oldVersion++
        }
        if (oldVersion == 10L) {

            // All stored lessons are cleared before clubId is added, so no existing lesson keeps
            // the field's default value.
            realm.delete("TimeTableLessonModel")
            realm.schema.get("TimeTableLessonModel")?.addField("clubId", Int::class.java)
            oldVersion++
        }
        if (oldVersion == 11L) {

            // Tabs follow the same pattern as the step above: all rows are cleared, then clubId is
            // added.
            realm.delete("TabModel")
            realm.schema.get("TabModel")?.addField("clubId", Int::class.java)
            oldVersion++
        }
        if (oldVersion == 12L) {

            // Category and Product are cleared together whenever the Product class changes, here
            // and in the later Product steps. Categories hold product lists, so both are emptied
            // at once.
            realm.delete("Category")
            realm.delete("Product")
            realm.schema.get("Product")?.addField("needVerification", Boolean::class.java)
            oldVersion++
        }
        if (oldVersion == 13L) {

            realm.delete("Category")
            realm.delete("Product")
            // employees is a list of plain strings rather than RealmString objects.
            realm.schema.get("Product")?.addRealmListField("employees", String::class.java)
            oldVersion++
        }
        if (oldVersion == 14L) {

            realm.delete("Category")
            realm.delete("Product")
            realm.schema.get("Product")?.addField("isMembership", Boolean::class.java)
            oldVersion++
        }
        if (oldVersion == 15L) {

            // A rename keeps the stored values under the new field name. The remove-and-add steps
            // elsewhere do not keep them.
            realm.schema.get("Club")?.renameField("vkPostHeader", "postHeader")
            oldVersion++
        }
        if (oldVersion == 16L) {

            realm.delete("Category")
            realm.delete("Product")
            realm.schema.get("Product")?.addField("isRecurrent", Boolean::class.java)
            oldVersion++
        }
        if (oldVersion == 17L) {

            val notificationModel = realm.schema.create("NotificationModel")
            notificationModel.addField("id", Int::class.java).addPrimaryKey("id")
            notificationModel.addField("title", String::class.java).setRequired("title", true)
            notificationModel.addField("text", String::class.java).setRequired("text", true)
            notificationModel.addField("date", String::class.java).setRequired("date", true)
            notificationModel.addField("isRead", Boolean::class.java)

            oldVersion++
        }
        if (oldVersion == 18L) {
            // The schema lookup is done once, and the result is reused for all three new fields.
            val timeTableLessonModel = realm.schema.get("TimeTableLessonModel")
            timeTableLessonModel?.addField("trainerChange", Boolean::class.java)
            timeTableLessonModel?.addField("newTrainerId", String::class.java)?.setRequired("newTrainerId", true)
            timeTableLessonModel?.addField("isCancelled", Boolean::class.java)
            oldVersion++
        }

        if (oldVersion == 19L) {
            realm.schema.get("UserDto")?.addField("isSelected", Boolean::class.java)
            realm.schema.get("UserDto")?.addField("token", String::class.java)?.setRequired("token", true)

            // Like the role step, isSelected is set to true only when exactly one user is stored.
            // With several users, every one keeps the default of false.
            realm.where("UserDto").findAll().let { user ->
                if (user.size == 1) user[0]?.let { obj ->
                    obj["isSelected"] = true
                }
            }

            oldVersion++
        }
        if (oldVersion == 20L) {
            // Notifications are cleared before the required trainerId is added, so no stored
            // notification is left without a real trainer id.
            realm.delete("NotificationModel")
            realm.schema.get("NotificationModel")?.addField("trainerId", String::class.java)?.setRequired("trainerId", true)
            oldVersion++
        }
        if (oldVersion == 21L) {

            realm.schema.get("UserDto")?.addField("secondName", String::class.java)?.setRequired("secondName", true)

            oldVersion++
        }
        if (oldVersion == 22L) {
            val placeTitleModel = realm.schema.create("PlaceTitleModel")
            placeTitleModel.addField("id", Int::class.java).addPrimaryKey("id")
            placeTitleModel.addField("clubId", Int::class.java)
            placeTitleModel.addField("placeTitle", String::class.java).setRequired("placeTitle", true)

            val tagModel = realm.schema.create("ScheduleTagModel")
            tagModel.addField("tagTitle", String::class.java).setRequired("tagTitle", true)
            tagModel.addField("tagColor", String::class.java).setRequired("tagColor", true)

            // ScheduleTagModel was created just above, so get finds it. The fallback to tagModel
            // only covers a null result from get.
            realm.schema.get("TimeTableLessonModel")?.addRealmListField("tags", realm.schema.get("ScheduleTagModel") ?: tagModel)
            oldVersion++
        }
        if (oldVersion == 23L) {

            realm.delete("Category")
            realm.delete("Product")
            // The shared Category and Product clear runs again before the required tin string is
            // added.
            realm.schema.get("Product")?.addField("tin", String::class.java)?.setRequired("tin", true)
            oldVersion++
        }
        if (oldVersion == 24L) {

            // After this block the counter stands at 25. Any further step goes after it as a new
            // block checking for 25.
            realm.schema.get("UserDto")?.addField("phone", String::class.java)?.setRequired("phone", true)

            oldVersion++
        }
    }

    /**
     * Any two instances are equal, since the class holds no state. This lets Realm treat two
     * configurations that use this migration as the same when it compares them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return (other?.javaClass == javaClass)
    }

    /**
     * The hash is taken from the class object, so every instance hashes the same, which matches
     * equals.
     */
    override fun hashCode(): Int {
        return javaClass.hashCode()
    }
}
