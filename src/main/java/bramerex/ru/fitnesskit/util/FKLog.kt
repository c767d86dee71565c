package bramerex.ru.fitnesskit.util

import android.util.Log
import bramerex.ru.fitnesskit.BuildConfig

/** Debug logging that stays silent in release builds. */
object FKLog {
    fun d(tag: String, message: String) {
        // DEBUG is false in release builds, so nothing is logged there.
        if (BuildConfig.DEBUG) Log.d(tag, message)
    }
}
