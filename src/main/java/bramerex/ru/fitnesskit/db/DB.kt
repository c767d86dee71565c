/*
 * Wraps Realm access for the app: it stores and reads clubs, the selected club, the user,
 * notifications, the push token and generic RealmObject lists. It reaches Realm in three ways.
 * Most newer methods use a per-thread instance that init() opens and close() releases. The
 * deprecated members use one instance opened when DB is built. A few methods open a fresh Realm
 * through createRealm() and close it themselves. Every Realm comes from createRealm(), which
 * resets the default configuration each time.
 */
package bramerex.ru.fitnesskit.db

import android.util.Log

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmObject

import bramerex.ru.fitnesskit.app.club.Club
import bramerex.ru.fitnesskit.app.club.SelectedClub
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.fcm.FcmToken
import bramerex.ru.fitnesskit.modules.messages.model.db.NotificationModel
import bramerex.ru.fitnesskit.modules.profile.login.model.entity.UserDto

/**
 * Writes that fail are caught, and the exception's message goes to errorHandler; it is not
 * rethrown.
 */
class DB(private val errorHandler: ErrorHandler) {
    companion object {
        const val REALM_SCHEMA_VERSION = 25L
        val TAG = "DB"
        /**
         * Built the first time the companion is touched, which also opens deprecatedRealm on that
         * thread.
         */
        @JvmField val instance = DB(ErrorHandler())
        fun getInstance() = instance
    }

    /**
     * Per-thread Realms keyed by thread name; an entry lives from init() until close() on a thread
     * with that name.
     */
    private var realms: MutableMap<String, Realm> = mutableMapOf()

    // Realm opened by init() for the current thread, if any
    fun getRealm() = realms[Thread.currentThread().name]

    /**
     * Opens its own Realm, so it works on any thread. It throws a NullPointerException when no
     * SelectedClub row exists or its club is null, and in that case the Realm is not closed.
     */
    fun getSelectedClubId(): Int {
        val realm = createRealm()

        return realm
            .where(SelectedClub::class.java)
            .findFirst()!!
            .club!!
            .id
            .also {
                realm.close()
            }
    }

    /**
     * The 0 is only a trigger value: observeOn moves the map onto an io thread, where
     * getSelectedClubId opens and closes its own Realm.
     */
    fun getSelectedClubIdAsync(): Observable<Int> = Observable
        .just(0)
        .observeOn(Schedulers.io())
        .map {
            getSelectedClubId()
        }

    /**
     * Read through deprecatedRealm, so it throws when no SelectedClub row is stored.
     */
    @Deprecated("use getSelectedClubIdAsync instead")
    val selectedClub: SelectedClub
        get() = deprecatedRealm
            .where(SelectedClub::class.java)
            .findFirst()!!

    /**
     * Unlike selectedClub, this returns null instead of throwing when no row is stored.
     */
    // Callers reach these members under their other Kotlin/Java names too.
    @get:JvmName("selectedClubIdValue") val selectedClubId get() = getSelectedClubId()
    /**
     * Each alias just forwards to the getter or function of the same meaning.
     */
    @get:JvmName("selectedClubIdAsyncValue") val selectedClubIdAsync get() = getSelectedClubIdAsync()
    @get:JvmName("selectedClubOrNullValue") val selectedClubOrNull get() = getSelectedClubOrNull()
    @JvmName("selectedClubValue") fun getSelectedClub() = selectedClub

    /**
     * findAll().firstOrNull() yields null for an empty table instead of throwing like
     * findFirst()!!.
     */
    fun getSelectedClubOrNull(): SelectedClub? {
        return deprecatedRealm
            .where(SelectedClub::class.java)
            .findAll()
            .firstOrNull()
    }

    @Deprecated(
        message = "use realm instead",
        replaceWith = ReplaceWith("realm", "realm")
    )
    /**
     * Opened once, while DB is built, and never closed here. Realm instances are bound to the
     * thread that opened them, so every member that uses this field depends on that thread.
     */
    val deprecatedRealm = createRealm()


    /**
     * Each call builds a config, installs it as Realm's default and opens a new instance, which
     * the caller owns and must close.
     */
    fun createRealm() = if (Settings.DATABASE_MIGRATIONS_NEEDED) {
        getRealmWithMigration()
    } else {
        getRealmWithoutMigration()
    }

    /**
     * Schema version mismatches are upgraded by DBMigration, so stored data is kept.
     */
    private fun getRealmWithMigration(): Realm {
        val config = RealmConfiguration.Builder()
            .schemaVersion(REALM_SCHEMA_VERSION)
            .migration(DBMigration())
            .build()

        Realm.setDefaultConfiguration(config)

        val realm = Realm.getDefaultInstance()!!

        return realm
    }

    /**
     * On a schema version mismatch, Realm deletes the database file instead of migrating, so all
     * stored rows are lost.
     */
    private fun getRealmWithoutMigration(): Realm {
        val config = RealmConfiguration.Builder()
            .schemaVersion(REALM_SCHEMA_VERSION)
            .deleteRealmIfMigrationNeeded()
            .build()

        Realm.setDefaultConfiguration(config)

        val realm = Realm.getDefaultInstance()!!

        return realm
    }

    /**
     * Changes the club of the existing SelectedClub row. If no row exists, selectedClub throws
     * inside the transaction, and errorHandler receives the error.
     */
    fun persistSelectedClub(club: Club) {
        Log.d(TAG, "persistSelectedClub")

        try {
            deprecatedRealm.executeTransaction {
                val selectedClub = this.selectedClub
                selectedClub.club = club
            }
        } catch (e: Exception) {
            errorHandler.handle(e.localizedMessage)
        }
    }

    /**
     * Closing and removing any earlier Realm first means a repeated init() on one thread leaves no
     * instance open.
     */
    fun init() {
        getRealm()?.close()

        realms.remove(Thread.currentThread().name)

        realms[Thread.currentThread().name] = createRealm()
    }

    fun close() {
        getRealm()?.close()

        realms.remove(Thread.currentThread().name)
    }

    /**
     * Returns Realm's live results, which are usable only while this thread's Realm stays open. It
     * returns an empty list when init() was not called on this thread.
     */
    fun <Type : RealmObject> getObjects(clazz: Class<Type>): List<Type> {
        getRealm()?.let {
            return it
                .where(clazz)
                .findAll()
        }

        return emptyList()
    }

    /**
     * Filters clazz on its "clubId" field by the stored selected club's id. Example: if the
     * selected club has id 7, it returns the rows with clubId == 7. The result is empty when there
     * is no thread Realm, no SelectedClub row or a null club.
     */
    fun <Type : RealmObject> getObjectsFromCurrentClub(clazz: Class<Type>): List<Type> {
        getRealm()?.let {
            val result = it
                .where(SelectedClub::class.java)
                .findFirst()
                ?.club
                ?.id
                ?.let {
                    // it1 is the club id, and it is the thread's Realm from the outer let.
                    it1 -> it.where(clazz).equalTo("clubId", it1).findAll()
                }

            return result ?: emptyList()
        }

        return emptyList()
    }

    /**
     * Without init() on this thread, getRealm() is null and the delete silently does nothing; the
     * same holds for the write methods below.
     */
    fun <Type : RealmObject> removeAll(clazz: Class<Type>) {
        Log.d(TAG, "removeAll")

        try {
            getRealm()?.executeTransaction {
                it.delete(clazz)
            }
        } catch (e: Exception) {
            errorHandler.handle(e.localizedMessage)
        }
    }

    /**
     * The objects must be managed by a Realm for deleteFromRealm to work.
     */
    fun removeObjects(objects: List<RealmObject>) {
        Log.d(TAG, "removeObjects")

        try {
            getRealm()?.executeTransaction {
                objects.forEach {
                    it.deleteFromRealm()
                }
            }
        } catch (e: Exception) {
            errorHandler.handle(e.localizedMessage)
        }
    }

    fun saveObjects(objects: List<RealmObject>) {
        Log.d(TAG, "saveObjects")

        try {
            getRealm()?.executeTransaction {
                it.insertOrUpdate(objects)
            }
        } catch (e: Exception) {
            errorHandler.handle(e.localizedMessage)
        }
    }

    fun saveObject(`object`: RealmObject) {
        Log.d(TAG, "saveObject")

        try {
            getRealm()?.executeTransaction {
                it.insertOrUpdate(`object`)
            }
        } catch (e: Exception) {
            errorHandler.handle(e.localizedMessage)
        }
    }

    /**
     * Matches on a field named "id" and returns null when nothing matches or no thread Realm
     * exists.
     */
    fun <Type : RealmObject> searchObject(clazz: Class<Type>, id: Int): Type? {
        return getRealm()?.where(clazz)?.equalTo("id", id)?.findFirst()
    }

    fun <Type : RealmObject> searchObjects(clazz: Class<Type>, fieldName: String, value: Int): List<Type> {
        return getRealm()
            ?.where(clazz)
            ?.equalTo(fieldName, value)
            ?.findAll()
            ?: emptyList()
    }

    /**
     * Opens and closes its own thread Realm, so the found notification is managed by the same
     * instance that runs the transaction. An unknown id yields an empty transaction. Errors are
     * not caught here.
     */
    fun setNotificationRead(notificationId: Int) {
        init()

        val notification = searchObject(NotificationModel::class.java, notificationId)
        getRealm()?.executeTransaction {
            notification?.isRead = true
        }

        close()
    }

    /**
     * Throws when no club with this id is stored.
     */
    fun findClubObject(id: Int): Club = deprecatedRealm.where(Club::class.java).equalTo("id", id).findFirst()!!

    /**
     * Replaces all stored clubs and the selection in one transaction. Example: with clubs of ids 3
     * and 7, selectedClubId 7 stores club 7 as selected, while 5 stores a SelectedClub with a null
     * club, so getSelectedClubId later throws.
     */
    fun persistClubs(clubs: List<Club>, selectedClubId: Int) {
        Log.d(TAG, "persistClubs, selectedClubId: $selectedClubId")

        try {
            deprecatedRealm.executeTransaction {
                it.delete(Club::class.java)

                it.delete(SelectedClub::class.java)

                it.insertOrUpdate(clubs)

                val club = clubs.firstOrNull { it.id == selectedClubId }
                val selectedClub = SelectedClub(club)
                it.insertOrUpdate(selectedClub)
            }
        } catch (e: Exception) {
            errorHandler.handle(e.localizedMessage)
        }
    }

    /**
     * Sorted by name; loadOldClubs below returns the same rows sorted by id.
     */
    fun loadClubs(): List<Club> {
        Log.d(TAG, "loadClubs")

        return deprecatedRealm.where(Club::class.java).findAll().sort("name")
    }

    fun loadOldClubs(): List<Club> {
        Log.d(TAG, "loadClubs")

        return deprecatedRealm.where(Club::class.java).findAll().sort("id")
    }

    @Deprecated(
        message = "use getObjects instead",
        replaceWith = ReplaceWith("getObjects(clazz)")
    )
    fun <Type : RealmObject> loadObjects(clazz: Class<Type>): List<Type> {

        Log.d(TAG, "loadObjects")

        return deprecatedRealm.where(clazz).findAll()
    }

    @Deprecated(
        message = "use saveObjects instead",
        replaceWith = ReplaceWith("saveObjects(objs)")
    )
    fun persistObject(`object`: RealmObject) {
        Log.d(TAG, "persistObject")

        try {
            deprecatedRealm.executeTransaction {
                it.insertOrUpdate(`object`)
            }
        } catch (e: Exception) {
            errorHandler.handle(e.localizedMessage)
        }
    }

    @Deprecated(
        message = "Use saveObjects instead",
        replaceWith = ReplaceWith("saveObjects(objs)")
    )
    fun persistObjects(objects: List<RealmObject>) {
        Log.d(TAG, "persistObjects")

        try {
            deprecatedRealm.executeTransaction {
                it.insertOrUpdate(objects)
            }
        } catch (e: Exception) {
            errorHandler.handle(e.localizedMessage)
        }
    }

    @Deprecated(
        message = "use getObjects instead",
        replaceWith = ReplaceWith("getObjects(clazz)")
    )
    fun <Type : RealmObject> allObjects(clazz: Class<Type>): List<Type> {
        Log.d(TAG, "allObjects")

        return deprecatedRealm.where(clazz).findAll()
    }

    /**
     * These three overloads differ only in the type of the value compared with equalTo.
     */
    fun <Type : RealmObject> findObjects(clazz: Class<Type>, fieldName: String, value: Boolean): List<Type> {
        return deprecatedRealm.where(clazz).equalTo(fieldName, value).findAll()
    }

    fun <Type : RealmObject> findObjects(clazz: Class<Type>, fieldName: String, value: Int): List<Type> {
        return deprecatedRealm.where(clazz).equalTo(fieldName, value).findAll()
    }

    fun <Type : RealmObject> findObjects(clazz: Class<Type>, fieldName: String, value: String): List<Type> {
        return deprecatedRealm.where(clazz).equalTo(fieldName, value).findAll()
    }

    /**
     * Copies the current User.instance fields onto the stored UserDto, or onto a new one when none
     * exists. The field writes happen inside the transaction because a stored UserDto is managed.
     * It uses and closes its own Realm.
     */
    fun persistUser() {
        val realm = createRealm()

        val user = realm.where(UserDto::class.java).findFirst()
            ?: UserDto()

        try {
            realm.executeTransaction {
                user.name = bramerex.ru.fitnesskit.user.User.instance.name
                user.lastName = bramerex.ru.fitnesskit.user.User.instance.lastName
                user.gender = bramerex.ru.fitnesskit.user.User.instance.gender
                user.imageURL = bramerex.ru.fitnesskit.user.User.instance.imageURL
                user.email = bramerex.ru.fitnesskit.user.User.instance.email
                user.isAuthenticated = bramerex.ru.fitnesskit.user.User.instance.isAuthenticated
                user.role = bramerex.ru.fitnesskit.user.User.instance.role
                user.birthDate = bramerex.ru.fitnesskit.user.User.instance.birthDate
                user.secondName = bramerex.ru.fitnesskit.user.User.instance.secondName
                user.phone = bramerex.ru.fitnesskit.user.User.instance.phone

                it.insertOrUpdate(user)
            }
        } catch (e: Exception) {
            errorHandler.handle(e.localizedMessage)
        }

        realm.close()
    }

    /**
     * Updates the flag only when exactly one FcmToken is stored; with zero tokens or several,
     * nothing changes. Unlike the other writers, it passes the exception itself to errorHandler.
     */
    fun fcmTokenSavedOnbackend(savedOnBackend: Boolean) {
        init()

        val fcmTokens: List<FcmToken> = getObjects(FcmToken::class.java)

        if (fcmTokens.size == 1) {
            val fcmToken = fcmTokens[0]
            try {
                getRealm()?.executeTransaction { _ ->
                    fcmToken.savedOnBackend = savedOnBackend
                }
            } catch (e: Exception) {
                errorHandler.handle(e)
            }
        }

        close()
    }

    @Deprecated(
        message = "Use removeObjects instead",
        replaceWith = ReplaceWith("removeObjects(objects)")
    )
    fun deleteObjects(objects: List<RealmObject>) {
        Log.d(TAG, "deleteObjects")

        try {
            deprecatedRealm.executeTransaction {
                objects.forEach { it.deleteFromRealm() }
            }
        } catch (e: Exception) {
            errorHandler.handle(e.localizedMessage)
        }
    }

    /**
     * Deletes every row of clazz through deprecatedRealm, unlike removeAll, which uses the
     * per-thread Realm.
     */
    fun <T : RealmObject> deleteAllObjects(clazz: Class<T>) {
        Log.d(TAG, "deleteAllObjects")

        try {
            deprecatedRealm.executeTransaction {
                it.delete(clazz)
            }
        } catch (e: Exception) {
            errorHandler.handle(e.localizedMessage)
        }
    }
}
