package bramerex.ru.fitnesskit.network.calladapter

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.Exceptions
import io.reactivex.plugins.RxJavaPlugins
import retrofit2.HttpException
import retrofit2.Response

/**
 * Emits the body of a successful response. An error answer ends the stream with an error:
 * HTTP 420 (a business error) with ErrorWithMessageException carrying the backend's texts,
 * after its message has been sent to the open screen; any other code with HttpException.
 */
internal class FKBodyObservable<T>(
    private val upstream: Observable<Response<T>>,
    private val errorWithMessageHandler: ErrorWithMessageHandler
) : Observable<T>() {

    override fun subscribeActual(observer: Observer<in T>) {
        // Each subscriber wraps the upstream in its own BodyObserver.
        upstream.subscribe(BodyObserver(observer))
    }

    private inner class BodyObserver(private val observer: Observer<in T>) : Observer<Response<T>> {
        private var terminated = false

        /**
         * Disposing the downstream disposes the upstream call directly.
         */
        override fun onSubscribe(d: Disposable) = observer.onSubscribe(d)

        override fun onNext(response: Response<T>) {
            if (response.isSuccessful) {
                // As in Retrofit, an empty body (e.g. for Completable) is passed on as null.
                @Suppress("UNCHECKED_CAST")
                observer.onNext(response.body() as T)
                return
            }
            // This is set before the error is built, so the upstream's onComplete or onError after
            // this point is not passed on twice.
            terminated = true
            // If the handler or wrapper throws, that exception is delivered instead of the
            // business error.
            val error: Throwable = try {
                if (response.code() == BUSINESS_ERROR_CODE) {
                    // The handler gets a peeked copy, so the original error body can still be read
                    // by wrapException. The handler runs first, so the message reaches the screen
                    // before the stream fails.
                    errorWithMessageHandler.handleErrorWithMessage(response.errorBody()?.peek(), response.code())
                    errorWithMessageHandler.wrapException(response.errorBody())
                } else {
                    HttpException(response)
                }
            } catch (t: Throwable) {
                Exceptions.throwIfFatal(t)
                t
            }
            try {
                // If the subscriber's onError throws, both errors are reported globally together.
                observer.onError(error)
            } catch (inner: Throwable) {
                Exceptions.throwIfFatal(inner)
                RxJavaPlugins.onError(CompositeException(error, inner))
            }
        }

        override fun onComplete() {
            // After an error answer has already ended the stream, the upstream completion is
            // dropped.
            if (!terminated) observer.onComplete()
        }

        override fun onError(t: Throwable) {
            if (!terminated) {
                observer.onError(t)
            } else {
                // Reaching here means an error was already delivered; report this one globally.
                val broken = AssertionError("This should never happen! Report as a bug with the full stacktrace.")
                broken.initCause(t)
                RxJavaPlugins.onError(broken)
            }
        }
    }

    companion object {
        const val BUSINESS_ERROR_CODE = 420
    }
}
