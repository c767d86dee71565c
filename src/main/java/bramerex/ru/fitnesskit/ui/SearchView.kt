/*
 * Wraps a search field, exposes its inner EditText and lets callers attach text watchers. A caller
 * can pass either a full TextWatcher or a simpler callback that receives the text as a String
 * after each change.
 */
package bramerex.ru.fitnesskit.ui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import bramerex.ru.fitnesskit.databinding.SearchViewBinding

class SearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated during construction and attached to this layout, so the EditText exists before any
     * listener is added.
     */
    private val binding = SearchViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun addTextChangeListener(listener: TextChangeListener) {
        // Only afterTextChanged notifies, so the listener runs once per edit with the new text.
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                listener.onTextChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    fun addTextChangeListener(listener: TextWatcher) {
        // Each call adds one more watcher and earlier ones stay attached, so repeated calls lead
        // to several notifications per edit.
        binding.editText.addTextChangedListener(listener)
    }

    fun getEditor() = binding.editText


}
