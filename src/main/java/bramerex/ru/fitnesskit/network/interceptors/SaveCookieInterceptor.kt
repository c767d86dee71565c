/*
 * Checks each response's Set-Cookie headers and keeps only those containing token=. It saves them
 * as the new cookie set and copies that set to the reserve. A response without such a header
 * leaves the stored cookies untouched, and every response is returned unchanged.
 */
package bramerex.ru.fitnesskit.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response

class SaveCookieInterceptor(private val cookieManager: CookieManager) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())

        if (originalResponse.headers("Set-Cookie").isNotEmpty()) {
            val cookies = HashSet<String>()
            for (header in originalResponse.headers("Set-Cookie")) {
                if (header.contains("token=")) {
                    cookies.add(header)
                }
            }
            if(cookies.isNotEmpty()) {
                cookieManager.save(cookies)
                cookieManager.saveReserveToken()
            }
        }
        return originalResponse
    }
}
