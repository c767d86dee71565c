package bramerex.ru.fitnesskit.error

import android.util.Log
import io.sentry.Sentry
import bramerex.ru.fitnesskit.network.exceptions.ErrorWithMessageException

/**
 * Reports failures the app has already dealt with: they are logged and sent to Sentry (which
 * does nothing unless it was initialised, i.e. in release builds). Showing anything to the user
 * is left to the caller.
 */
class ErrorHandler {

    fun handle(throwable: Throwable) {
        if (throwable is ErrorWithMessageException) {
            // A business error from the backend: its text reaches the user through the
            // call adapter, so it is only logged here.
            Log.w(TAG, "${throwable.title}: ${throwable.message}")
            return
        }
        // Every other throwable is logged with its stack trace and sent to Sentry.
        Log.e(TAG, throwable.toString(), throwable)
        Sentry.captureException(throwable)
    }

    /**
     * A null message is logged and reported as the text "null", so both calls always get a string.
     */
    fun handle(message: String?) {
        Log.e(TAG, message ?: "null")
        Sentry.captureMessage(message ?: "null")
    }

    companion object {
        private const val TAG = "ErrorHandler"
    }
}
