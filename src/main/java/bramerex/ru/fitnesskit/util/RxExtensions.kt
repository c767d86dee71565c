package bramerex.ru.fitnesskit.util

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.io.IOException
import bramerex.ru.fitnesskit.base.BaseView
import bramerex.ru.fitnesskit.error.ErrorHandler
import bramerex.ru.fitnesskit.network.exceptions.ErrorWithMessageException

/** Subscribes with onNext; an error is only passed to the ErrorHandler (logged). */
fun <T> Observable<T>.subscribeWithErrorLogConsumer(onNext: (T) -> Unit): Disposable =
    subscribe({ onNext(it) }, { ErrorHandler().handle(it) })

/**
 * Subscribes with onNext; on an error the view's progress bar is hidden, the network error (I/O
 * failures) or the common error message is shown, and the error goes to the ErrorHandler. A
 * business error from the backend (ErrorWithMessageException) already reaches the user through
 * the call adapter, so nothing more is shown for it.
 */
fun <T> Observable<T>.subscribeWithDefaultError(onNext: (T) -> Unit, view: BaseView?) {
    // Returns nothing: the subscription runs until the observable ends.
    subscribe({ onNext(it) }, {
        view?.hideProgressBar()
        // IOException is tested first, so a network failure shows only the network message; a
        // backend business error shows nothing here.
        when (it) {
            is IOException -> view?.showNetworkError()
            !is ErrorWithMessageException -> view?.showCommonErrorMessage()
        }
        // Every error is passed on, whether shown or not.
        ErrorHandler().handle(it)
    })
}
