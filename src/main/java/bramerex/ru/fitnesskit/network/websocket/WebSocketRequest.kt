/*
 * Exposes one websocket endpoint as an Observable of parsed responses, backed by a file cache
 * keyed by the URL. connect first reads the cache and sends any hit through the same parse path as
 * live messages into a ReplaySubject. It then either completes at once or opens the socket, whose
 * callbacks feed messages, failure and close into that subject.
 */
package bramerex.ru.fitnesskit.network.websocket

import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.subjects.ReplaySubject

import java.lang.reflect.Type

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import bramerex.ru.fitnesskit.file.FileManager
import bramerex.ru.fitnesskit.network.CacheMode
import bramerex.ru.fitnesskit.util.FKLog

class WebSocketRequest<T>(private val gson: Gson,
                          private val url: String,
                          private val fileManager: FileManager,
                          private val responseType: Type): WebSocketListener() {

    companion object {
        private const val TAG = "WebSocket"
    }

    private var response: String? = null
    private var webSocket: WebSocket? = null
    /**
     * Replays every value it has emitted, so a subscriber that arrives late still receives the
     * cached value and any earlier live messages.
     */
    private val subject = ReplaySubject.create<T>()
    fun connect(cacheMode: CacheMode) : Observable<T> {
        val useCache = getFromCache()
        // Without WITH_BACKUP, a cached value is still emitted first and live messages follow it.
        if (cacheMode == CacheMode.WITH_BACKUP && useCache) {
            subject.onComplete()
        } else {
            val client = OkHttpClient()
            val request = Request.Builder()
                .url(url)
                .build()
            webSocket = client.newWebSocket(request, this)
        }

        // Drops consecutive values that are equal by T's equals, so an identical cached and live
        // response reaches subscribers once.
        return subject.distinctUntilChanged()
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        super.onMessage(webSocket, text)
        FKLog.d(TAG, url)
        FKLog.d(TAG, text)
        response = text
        dataReceived(text)
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        super.onFailure(webSocket, t, response)
        subject.onError(t)
    }

    /**
     * Only the last message text is cached, and only when the server closes the socket.
     */
    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosing(webSocket, code, reason)
        webSocket.close(code, reason)
        subject.onComplete()
        response?.let {
            fileManager.saveCacheToFile(getCacheFileName(), it)
        }
    }

    private fun dataReceived(data: String) {
        val result = gson.fromJson<T>(data, responseType)
        // RxJava subjects reject null items, so a null parse result is skipped.
        result?.let {
            subject.onNext(it)
        }
    }

    private fun getFromCache(): Boolean {
        val readFromFile = fileManager.readFromFile(getCacheFileName())
        readFromFile?.let {
            dataReceived(it)
            return true
        }
        return false
    }

    private fun getCacheFileName(): String {
        return url.replace("/", "_")
    }
}
