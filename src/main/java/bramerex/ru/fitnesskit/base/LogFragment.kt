/*
 * Fragments that extend this get a warning-level log line, tagged LogFragment, for the main
 * lifecycle callbacks from attach to detach. Each message adds the runtime class, so lines from
 * different fragments can be told apart.
 */
package bramerex.ru.fitnesskit.base

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment

/**
 * Вспомогательный класс для логирования жизненного цикла Fragment.
 */
open class LogFragment : Fragment() {

    companion object {
        private const val TAG = "LogFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged after super returns, so it marks that the callback has finished; javaClass is the
        // concrete subclass, not LogFragment.
        Log.w(TAG, "onCreate " + this.javaClass)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.w(TAG, "onDestroyView " + this.javaClass)
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.w(TAG, "onDestroy " + this.javaClass)
    }

    /**
     * Callbacks such as onStart, onStop and onCreateView are not overridden, so they produce no
     * log line.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Log.w(TAG, "onActivityCreated " + this.javaClass)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.w(TAG, "onAttach " + this.javaClass)
    }

    override fun onDetach() {
        super.onDetach()
        Log.w(TAG, "onDetach " + this.javaClass)
    }

    override fun onResume() {
        super.onResume()
        Log.w(TAG, "onResume " + this.javaClass)
    }

    override fun onPause() {
        super.onPause()
        Log.w(TAG, "onPause " + this.javaClass)
    }
}
