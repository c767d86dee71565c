package bramerex.ru.fitnesskit.network.calladapter

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.Exceptions
import io.reactivex.plugins.RxJavaPlugins
import retrofit2.Response
import retrofit2.adapter.rxjava2.Result

/**
 * Wraps every outcome in a Result, so the stream never fails: a response of any code becomes
 * Result.response and a transport failure becomes Result.error. The backend's error text was
 * already stored by FKCallExecuteObservable.
 */
internal class FKResultObservable<T>(
    private val upstream: Observable<Response<T>>,
    errorWithMessageHandler: ErrorWithMessageHandler
) : Observable<Result<T>>() {

    override fun subscribeActual(observer: Observer<in Result<T>>) {
        upstream.subscribe(ResultObserver(observer))
    }

    /**
     * Upstream errors become items, so this stream ends only with onComplete, unless the
     * subscriber itself throws.
     */
    private class ResultObserver<R>(private val observer: Observer<in Result<R>>) : Observer<Response<R>> {

        override fun onSubscribe(d: Disposable) = observer.onSubscribe(d)

        override fun onNext(response: Response<R>) = observer.onNext(Result.response(response))

        override fun onError(t: Throwable) {
            try {
                // If the subscriber throws while taking the error Result, that throwable ends the
                // stream instead, and onComplete is not sent.
                observer.onNext(Result.error(t))
            } catch (inner: Throwable) {
                try {
                    observer.onError(inner)
                } catch (inner2: Throwable) {
                    Exceptions.throwIfFatal(inner2)
                    RxJavaPlugins.onError(CompositeException(inner, inner2))
                }
                return
            }
            observer.onComplete()
        }

        override fun onComplete() = observer.onComplete()
    }
}
