/*
 * Turns error response bodies into user-facing text. Each path parses the body as
 * ErrorWithMessageDto with Gson and falls back to Settings.COMMON_ERROR_MESSAGE when the text is
 * missing. The result is then broadcast, passed to BaseFragment, shown in an FKDialog, or wrapped
 * in an exception. UI work is posted to the main looper against FitnessKitApp.currentActivity: the
 * progress bar is hidden first and the error is shown 200 ms later.
 */
package bramerex.ru.fitnesskit.network.calladapter

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import okhttp3.ResponseBody
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.base.FKDialog
import bramerex.ru.fitnesskit.base.network.dto.ErrorWithMessageDto
import bramerex.ru.fitnesskit.network.exceptions.ErrorWithMessageException
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class ErrorWithMessageHandler {
    private val gson = Gson()

    fun handleErrorWithMessage(responseBody: ResponseBody?, errorCode: Int) {
        // Calling string() consumes the body, so it can be read only once. A null or empty body
        // makes Gson return null, which the safe calls below rely on.
        val errorWithMessage = gson.fromJson(responseBody?.string(), ErrorWithMessageDto::class.java)

        // Only code 420 uses the parsed text. Any other code ignores the body; for example, 500
        // gives "Error 500".
        val errorMessage = when (errorCode) {
            420 -> {
                val message = errorWithMessage?.message ?: ""
                val messageWithFullNumber = errorWithMessage?.fullMessage ?: ""
                // When the server sends only a short message, the short message is shown; the
                // common message is used only when both are empty.
                if (messageWithFullNumber.isNotEmpty()) messageWithFullNumber
                else if (message.isNotEmpty()) message
                else Settings.COMMON_ERROR_MESSAGE
            }
            else -> "Error $errorCode"
        }

        postAction({
            LocalBroadcastManager.getInstance(it).sendBroadcast(
                Intent("HIDE_PROGRESS_BAR_FILTER")
            )
        })

        // The delay places this after the hide broadcast. If no activity is current when the delay
        // ends, the message is dropped.
        postAction(
            { activity ->
                LocalBroadcastManager.getInstance(activity).sendBroadcast(
                    Intent("SHOW_ERROR_WITH_MESSAGE")
                        .putExtra("MESSAGE", errorMessage)
                )
            },
            delay = 200
        )
    }

    @Throws(IOException::class)
    fun handleErrorWithMessageFromBack(responseBody: ResponseBody?, errorCode: Int,
                                       requestId: String?, timestamp: String?) {
        val errorWithMessage = gson.fromJson(responseBody?.string(), ErrorWithMessageDto::class.java)

        val error = "Error $errorCode"
        // A null or whitespace-only short message falls back to "Error <code>".
        val errorTitle = if (errorWithMessage?.message != null && !errorWithMessage.message.trim().isBlank())
            errorWithMessage.message else error

        // For 420, a non-blank full message is shown unchanged. Every other case appends the
        // requestId (empty if null) and the timestamp (the current time if null). For example,
        // code 404 with full message "X", id "abc" and no timestamp gives "X abc \n<now>".
        val communicationFilterErrorMessage = if (errorCode == 420) {
            if (errorWithMessage?.fullMessage != null && !errorWithMessage.fullMessage.trim().isBlank())
                errorWithMessage.fullMessage
            else "${Settings.COMMON_ERROR_MESSAGE} ${requestId ?: ""} \n${timestamp ?: getCurrentLocalDate()}"
        } else if (errorWithMessage?.fullMessage != null && !errorWithMessage.fullMessage.trim().isBlank())
            "${errorWithMessage.fullMessage} ${requestId ?: ""} \n${timestamp ?: getCurrentLocalDate()}"
        else "${Settings.COMMON_ERROR_MESSAGE} ${requestId ?: ""} \n${timestamp ?: getCurrentLocalDate()}"

        BaseFragment.setErrorMessageAndTitleFromBack(errorTitle, communicationFilterErrorMessage)
    }

    private fun getCurrentLocalDate(): String {
        // Uses the device's default locale and time zone.
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss z", Locale.getDefault()).format(Date())
    }

    /**
     * The common message replaces only a pair that is both empty. A title with an empty message
     * gives a dialog with an empty body.
     */
    fun handleErrorWithMessage(errorMessage: String?, errorMessageFull: String?) {
        val title = errorMessage ?: ""
        var message = errorMessageFull ?: ""
        if (title.isEmpty() && message.isEmpty()) message = Settings.COMMON_ERROR_MESSAGE

        postAction({
            LocalBroadcastManager.getInstance(it)
                .sendBroadcast(Intent("HIDE_PROGRESS_BAR_FILTER"))
        })

        postAction(
            { activity -> FKDialog.show(activity, title, message) },
            delay = 200
        )
    }

    @Throws(IOException::class)
    fun wrapException(responseBody: ResponseBody?): Exception {
        val errorWithMessage = gson.fromJson(responseBody?.string(), ErrorWithMessageDto::class.java)

        val title = errorWithMessage?.message ?: ""
        val message = errorWithMessage?.fullMessage ?: ""

        // Unlike the 420 case above, an empty full message with a non-empty title stays empty.
        val exceptionMessage = if (title.isNotEmpty() || message.isNotEmpty()) message else Settings.COMMON_ERROR_MESSAGE

        return ErrorWithMessageException(title, exceptionMessage)
    }

    // Runs the action on the main thread against the current activity, if there is one
    private fun postAction(action: (Activity) -> Unit, delay: Long = 0) {
        // The activity is looked up when the action runs, not when it is posted.
        Handler(Looper.getMainLooper()).postDelayed({
            val activity = FitnessKitApp.currentActivity
            if (activity != null) action.invoke(activity)
        }, delay)
    }
}
