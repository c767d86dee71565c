package bramerex.ru.fitnesskit.network.calladapter

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.Exceptions
import io.reactivex.plugins.RxJavaPlugins
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Call
import retrofit2.Response

/**
 * Executes the call on the subscribing thread and emits its Response, whatever the status code.
 * For an error answer it first stores the backend's error text (with the request id and time)
 * for the next common error dialog; the error body stays readable for the subscriber.
 */
internal class FKCallExecuteObservable<T>(
    private val originalCall: Call<T>,
    private val errorWithMessageHandler: ErrorWithMessageHandler
) : Observable<Response<T>>() {

    /**
     * The call runs synchronously on the subscribing thread; use subscribeOn to move it elsewhere.
     */
    override fun subscribeActual(observer: Observer<in Response<T>>) {
        // A call can run only once, so every subscriber gets its own copy.
        val call = originalCall.clone()
        val disposable = CallDisposable(call)
        // onSubscribe comes before execute, so a subscriber that disposes right away stops the
        // request from being sent.
        observer.onSubscribe(disposable)
        if (disposable.isDisposed) return

        var terminated = false
        try {
            // Disposing from another thread cancels the call, and execute then throws. The error
            // is dropped because the stream is already disposed.
            val response = call.execute()
            if (!response.isSuccessful) {
                // Any non-2xx answer is stored, including 420. The peeked copy leaves the error
                // body whole for FKBodyObservable.
                errorWithMessageHandler.handleErrorWithMessageFromBack(
                    response.errorBody()?.peek(), response.code(),
                    response.headers()[REQUEST_ID_HEADER], response.headers()[TIMESTAMP_HEADER]
                )
            }
            if (!disposable.isDisposed) observer.onNext(response)
            if (!disposable.isDisposed) {
                // Set before onComplete, so an exception thrown from onComplete goes to
                // RxJavaPlugins rather than a second terminal event.
                terminated = true
                observer.onComplete()
            }
        } catch (t: Throwable) {
            Exceptions.throwIfFatal(t)
            if (terminated) {
                RxJavaPlugins.onError(t)
            } else if (!disposable.isDisposed) {
                try {
                    observer.onError(t)
                } catch (inner: Throwable) {
                    Exceptions.throwIfFatal(inner)
                    RxJavaPlugins.onError(CompositeException(t, inner))
                }
            }
        }
    }

    private class CallDisposable(private val call: Call<*>) : Disposable {
        /**
         * dispose may run on another thread than the one blocked in execute.
         */
        @Volatile
        private var disposed = false

        override fun dispose() {
            disposed = true
            call.cancel()
        }

        override fun isDisposed() = disposed
    }

    companion object {
        const val REQUEST_ID_HEADER = "X-Request-Id"
        const val TIMESTAMP_HEADER = "X-Timestamp"
    }
}

/**
 * A copy of a buffered error body, read without consuming the original.
 */
internal fun ResponseBody.peek(): ResponseBody =
    source().peek().readByteString().toResponseBody(contentType())
