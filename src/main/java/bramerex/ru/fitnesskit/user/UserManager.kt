/*
 * Copies user data from DB into the shared User instance and keeps the backend URL in
 * SharedPreferences. initialize makes sure at least one UserDto row exists, loads the selected row
 * into User, and in non-client builds restores Settings.BACKEND_URL. persistUser saves the user
 * through DB and writes the current URL back.
 */
package bramerex.ru.fitnesskit.user

import android.content.Context

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.modules.profile.login.model.entity.UserDto

class UserManager(val db: DB, private val context: Context) {

    fun initialize() {
        val user = db.loadObjects(UserDto::class.java)

        // Adding a default row to an empty store guarantees that users[0] in constructUser has an
        // element.
        if (user.isEmpty()) {
            db.persistObject(UserDto())
        }

        constructUser()

        if (!Settings.IS_CLIENT_APPLICATION) {
            loadBackendUrl()
        }
    }

    fun constructUser() {
        db.init()

        val users = db.getObjects(UserDto::class.java)

        val selectedUser = users.firstOrNull { it.isSelected }
        // Falls back to the first row when no row is selected; with an empty table this throws,
        // which initialize prevents.
        val userDto = selectedUser ?: users[0]

        constructUser(userDto)
        db.close()
    }

    /**
     * The token is not copied, so User keeps whatever token it already held.
     */
    private fun constructUser(user: UserDto) {
        User.instance.apply {
            name = user.name
            lastName = user.lastName
            imageURL = user.imageURL
            role = user.role
            birthDate = user.birthDate
            email = user.email
            gender = user.gender
            isAuthenticated = user.isAuthenticated
            secondName = user.secondName
            phone = user.phone
        }
    }

    fun persistUser() {
        db.persistUser()

        persistBackendUrl()
    }

    private fun loadBackendUrl() {
        val prefs = context
            .getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)

        // The current value is passed as the default, so when nothing is saved the URL stays as it
        // is.
        Settings.BACKEND_URL = prefs.getString(BACKEND_URL_ARG, Settings.BACKEND_URL)
    }

    private fun persistBackendUrl() {
        context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
            .edit()
            .apply {
                putString(BACKEND_URL_ARG, Settings.BACKEND_URL)
            }.apply()
    }

    companion object {
        const val BACKEND_URL_ARG = "BACKEND_URL_ARG"

        @JvmField val instance = UserManager(DB.instance, FitnessKitApp.appContext)
        fun getInstance() = instance
    }
}
