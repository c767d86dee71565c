/*
 * Keeps the family account list and the main account's token in two SharedPreferences files.
 * saveMainUserToken stores the current cookie's token only while no main token is saved.
 * isMainUser compares that saved value with the current cookie token, stripped the same way. The
 * family list is stored as one JSON string: saveFamily writes it with Gson, each read parses it
 * again, and familyUserSwitched loads, marks and writes back the whole list.
 */
package bramerex.ru.fitnesskit.user

import android.content.Context
import android.util.Log

import com.google.gson.Gson

import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.modules.profile.my_family.presenter.item.UserItem
import bramerex.ru.fitnesskit.network.interceptors.CookieManager

class UserFamily {

    /**
     * Opened lazily on first use, so FitnessKitApp.appContext must already be set when any method
     * first runs.
     */
    private val mainUserPreferences by lazy {
        FitnessKitApp.appContext.getSharedPreferences(SHARED_PREF_MAIN_USER_NAME, Context.MODE_PRIVATE)
    }

    private val familyPreferences by lazy {
        FitnessKitApp.appContext.getSharedPreferences(SHARED_PREF_FAMILY_NAME, Context.MODE_PRIVATE)
    }

    private val gson by lazy { Gson() }

    fun saveMainUserToken() {
        // Only the first call stores a value; later calls keep that token even after a switch to
        // another family member.
        if (getMainUserIdForFamily().trim().isEmpty()) {
            val token = CookieManager(FitnessKitApp.appContext).loadToken()
            // Strip the cookie attributes to keep only the token value
            mainUserPreferences.edit()
                .putString(
                    MAIN_USER_ID_KEY,
                    token.replace("token=", "")
                        .replace("; Path=/", "")
                        .replace("; SameSite=None; Secure", "").trim()
                ).apply()
        }
    }

    fun familyUserSwitched(token: String) {
        val usersInFamily = getUsrFamilyFromCache()
        usersInFamily.forEach {
            // Selects each entry whose token contains the given one as a substring and deselects
            // all the others.
            it.isSelected = it.token.contains(token)
        }
        saveFamily(usersInFamily)
    }

    fun isMainUser(): Boolean {
        // An empty stored token counts as the main user, so until saveMainUserToken has run, any
        // current account is treated as main.
        return getMainUserIdForFamily().isEmpty() || getMainUserIdForFamily() ==
                CookieManager(FitnessKitApp.appContext).loadToken()
                    .replace("token=", "")
                    .replace("; Path=/", "")
                    .replace("; SameSite=None; Secure", "").trim()
    }

    private fun getMainUserIdForFamily(): String {
        val token = mainUserPreferences.getString(MAIN_USER_ID_KEY, "") ?: ""
        Log.d("MY_LOG", "return token")
        return token
    }

    fun getFamily(): List<UserItem> {
        return getUsrFamilyFromCache()
    }

    fun isFamilyEmpty(): Boolean {
        return getUsrFamilyFromCache().isEmpty()
    }

    fun saveFamily(userFamily: List<UserItem>) {
        val userFamilyJson = this.gson.toJson(userFamily)
        val editor = familyPreferences.edit()
        editor.putString(FAMILY_KEY, userFamilyJson)
        editor.apply()
    }

    private fun getUsrFamilyFromCache(): List<UserItem> {
        // A missing key gives an empty list rather than null.
        val json = familyPreferences.getString(FAMILY_KEY, null)
        return json?.let {
            val listType = UserFamilyItemsTypeToken().type
            // The type token carries the generic element type Gson needs to build UserItem objects
            // rather than plain maps.
            val data: List<UserItem> = gson.fromJson(it, listType)
            data
        } ?: emptyList()
    }

    fun clear() {
        // apply writes to disk asynchronously, but the in-memory preferences change at once, so
        // reads that follow see the removal.
        familyPreferences.edit().let {
            it.remove(FAMILY_KEY)
            it.apply()
        }

        mainUserPreferences.edit().let {
            it.remove(MAIN_USER_ID_KEY)
            it.apply()
        }
    }

    companion object {
        private const val SHARED_PREF_MAIN_USER_NAME = "MAIN_USER_SHARED_PREF_NAME"
        private const val SHARED_PREF_FAMILY_NAME = "USER_FAMILY_SHARED_PREF_NAME"
        private const val MAIN_USER_ID_KEY = "MAIN_USER_ID_KEY_FOR_FAMILY"
        private const val FAMILY_KEY = "USER_FAMILY_KEY"

        @JvmField val instance = UserFamily()
        fun getInstance() = instance
    }
}
