/*
 * Opens a WebSocketRequest for an endpoint of the currently selected club, building its URL from
 * the backend base address and the club id.
 */
package bramerex.ru.fitnesskit.network.websocket

import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.lang.reflect.Type

import okhttp3.WebSocketListener

import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.db.DB
import bramerex.ru.fitnesskit.file.FileManager
import bramerex.ru.fitnesskit.network.CacheMode

class WebSocketRequestManager(private val gson:Gson,
                              private val fileManager: FileManager,
                              private val db: DB): WebSocketListener() {

    private var request: WebSocketRequest<*>? = null

    /**
     * For each club id emitted, a new request is built on the io scheduler and its stream is
     * merged into the result. The request field keeps only the latest one.
     */
    fun <T> connect(endpoint: String, responseType: Type, cacheMode: CacheMode = CacheMode.DEFAULT): Observable<T> {
        return db.getSelectedClubIdAsync()
            .observeOn(Schedulers.io())
            .flatMap { clubId ->
                val wsRequest = WebSocketRequest<T>(gson, buildUrl(endpoint, clubId), fileManager, responseType)
                request = wsRequest
                wsRequest.connect(cacheMode)
            }
    }

    private fun buildUrl(endpoint: String, clubId: Int): String {
        // Swaps "http" for "ws", so a base starting with "https" becomes "wss".
        val webSocketBaseUrl = Settings.BACKEND_URL.replace("http", "ws").trimEnd(*charArrayOf())
        val clubIdEndpointModifier = "club_id"
        val path = endpoint.trimStart(*charArrayOf())
        val url = webSocketBaseUrl + "/" + path
        // Adds the club id as a query parameter. Endpoint "a" with club 7 gives base +
        // "/a?club_id=7", while "a?x=1" gives "/a?x=1&club_id=7".
        return if (url.contains("?")) {
            "$url&$clubIdEndpointModifier=$clubId"
        } else {
            "$url?$clubIdEndpointModifier=$clubId"
        }
    }
}
