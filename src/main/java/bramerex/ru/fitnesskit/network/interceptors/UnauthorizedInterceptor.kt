/*
 * When a response comes back with HTTP 401, marks the shared user as unauthenticated and persists
 * that state. The response is still passed through unchanged.
 */
package bramerex.ru.fitnesskit.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import bramerex.ru.fitnesskit.user.User
import bramerex.ru.fitnesskit.user.UserManager

class UnauthorizedInterceptor(private val userManager: UserManager) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == 401) {
            User.instance.isAuthenticated = false
            userManager.persistUser()
        }
        return response
    }
}
