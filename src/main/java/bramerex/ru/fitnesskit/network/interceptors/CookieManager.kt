/*
 * Keeps cookie strings in private SharedPreferences, with a reserve copy in a second preferences
 * file so that a token cookie the server empties can be restored. SaveCookieInterceptor writes
 * both copies through save and saveReserveToken. AddCookiesInterceptor reads through load, which
 * swaps in the reserve when an authenticated user's token cookie is the bare "token=". clear
 * removes both copies.
 */
package bramerex.ru.fitnesskit.network.interceptors

import android.content.Context
import bramerex.ru.fitnesskit.fk_club.FkClub
import bramerex.ru.fitnesskit.user.User

class CookieManager(private val context: Context) {

    /**
     * Overwrites the whole stored set, so any cookie missing from the argument is dropped. Each
     * entry containing token= is also passed to FkClub.
     */
    fun save(cookies: Set<String>) {
        with (context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit()) {
            putStringSet(COOKIE_ARG, cookies)
            // apply updates the in-memory preferences at once and writes to disk later, so a read
            // that follows sees the new set.
            apply()
        }
        cookies.forEach {
            if (it.contains("token=")) {
                    FkClub.setTokenCookie(it)
                }
        }
    }

    /**
     * Wraps a raw token as a cookie: "abc" is stored as "token=abc", and a value that already
     * contains token= in any case is stored as it is. The bare "token=" is ignored.
     */
    fun saveToken(token: String) {
        if (token != "token=") {
            val cookie: MutableSet<String> = mutableSetOf()

            if (token.contains("token=", true)) {
                cookie.add(token)
            } else {
                cookie.add("token=$token")
            }
            save(cookie)
        }
    }

    fun load(): Set<String> {

        var curToken: Set<String> = getToken()

        // An empty token cookie is replaced by the reserve copy for authenticated users
        if (User.instance.isAuthenticated) {
            curToken.forEach {
                if (it.equals("token=")) {
                    curToken = loadReserveToken()
                    // Writing the reserve back as the primary set means later loads return it
                    // directly.
                    save(curToken)
                }
            }
        }
        return curToken
    }

    private fun getToken(): Set<String> {
        val cookieManager = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        return cookieManager.getStringSet(COOKIE_ARG, hashSetOf()) ?: emptySet()
    }

    /**
     * Returns the first entry containing token=, ignoring case, or an empty string if there is
     * none. Because it goes through load, the reserve swap can also happen here.
     */
    fun loadToken(): String {
        return load().find {
            it.contains("token=",true)
        } ?: ""
    }

    fun clear() {
        with (context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit()) {
            remove(COOKIE_ARG)
            apply()
        }
        with (context.getSharedPreferences(RESERVE_TOKEN_NAME, Context.MODE_PRIVATE).edit()) {
            remove(RESERVE_COOKIE_ARG)
            apply()
        }
    }

    private fun getRandomString(length: Int = 8): String {
        val allowedChars = ('A'..'Z') + ('a'..'z')
        return (1..length)
            .map { allowedChars.random() }
            .joinToString("")
    }

    /**
     * Copies the current primary set, unchanged, into the reserve file. SaveCookieInterceptor
     * calls this right after save, so both copies hold the latest token.
     */
    fun saveReserveToken() {
        with(context.getSharedPreferences(RESERVE_TOKEN_NAME, Context.MODE_PRIVATE).edit()) {
            putStringSet(COOKIE_ARG, getToken())
            apply()
        }
    }

    fun loadReserveToken(): Set<String> {
        val preferences = context.getSharedPreferences(RESERVE_TOKEN_NAME, Context.MODE_PRIVATE)
        return preferences.getStringSet(COOKIE_ARG, hashSetOf()) ?: emptySet()
    }

    /**
     * Strips the token= prefix and the Path and SameSite suffixes. For example, "token=; Path=/"
     * reduces to blank and counts as empty, and so does a missing token.
     */
    fun isTokenEmpty(): Boolean {
        val token = loadToken()
        return token.replace("token=", "").replace("; Path=/", "")
            .replace("; SameSite=None; Secure", "")
            .trim().isBlank()
    }

    companion object {
        const val PREFERENCES_NAME = "coockie"
        const val COOKIE_ARG = "COOKIE_ARG"
        const val RESERVE_COOKIE_ARG = "COOKIE_ARG"
        const val RESERVE_TOKEN_NAME = "reserve_token_name"
    }
}
