/*
 * Attaches each stored cookie string to every outgoing request as its own Cookie header, reading
 * the set from CookieManager on each call so newly saved tokens apply at once.
 */
package bramerex.ru.fitnesskit.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response

class AddCookiesInterceptor(private val cookieManager: CookieManager) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        val cookies: Set<String> = cookieManager.load()
        for (cookie in cookies) {
            builder.addHeader("Cookie", cookie)
        }
        return chain.proceed(builder.build())
    }
}
