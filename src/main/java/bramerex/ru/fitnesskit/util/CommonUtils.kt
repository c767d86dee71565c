package bramerex.ru.fitnesskit.util

import android.app.Activity
import android.content.Intent
import android.util.Patterns

object CommonUtils {

    /** Opens the system share sheet with the text; does nothing without an activity. */
    fun share(text: String, activity: Activity?) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        // A null title leaves the system's default chooser title.
        activity?.startActivity(Intent.createChooser(intent, null))
    }

    /**
     * Matches the whole string, so surrounding spaces fail the check.
     */
    fun isEmailValid(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
