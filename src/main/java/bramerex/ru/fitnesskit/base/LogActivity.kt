/*
 * Activities that extend this instead of BaseActivity get a warning-level log line for each
 * lifecycle callback, all under one tag. Unlike LogFragment, the message holds only the callback
 * name, not the class.
 */
package bramerex.ru.fitnesskit.base

import android.content.res.Configuration
import android.os.Bundle
import android.util.Log

/**
 * Вспомогательный класс для логирования жизненного цикла Activity.
 */
open class LogActivity : BaseActivity() {

    companion object {
        private const val TAG = "LogActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.w(TAG, "onCreate")
    }

    /**
     * Each override calls super first, so the log line appears after the base step has run,
     * including BaseActivity's current-activity bookkeeping in onStart and onStop.
     */
    override fun onStart() {
        super.onStart()
        Log.w(TAG, "onStart")
    }

    override fun onRestart() {
        super.onRestart()
        Log.w(TAG, "onRestart")
    }

    override fun onResume() {
        super.onResume()
        Log.w(TAG, "onResume")
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        Log.w(TAG, "onPostCreate")
    }

    override fun onPostResume() {
        super.onPostResume()
        Log.w(TAG, "onPostResume")
    }

    override fun onPause() {
        super.onPause()
        Log.w(TAG, "onPause")
    }

    override fun onStop() {
        super.onStop()
        Log.w(TAG, "onStop")
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.w(TAG, "onConfigurationChanged")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.w(TAG, "onDestroy")
    }
}
