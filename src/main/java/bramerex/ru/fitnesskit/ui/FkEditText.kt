/*
 * Wraps a hinted text field whose indicator row has an underline as its first child and an error
 * TextView as its second. Construction installs the default focus coloring, then applies the hint
 * from the FkEditText styleable attributes. The other methods recolor the field and underline for
 * editable, read-only and error states, or read and write the text.
 */
package bramerex.ru.fitnesskit.ui

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.databinding.FkEditTextBinding
import bramerex.ru.fitnesskit.util.enable

class FkEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private val binding = FkEditTextBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setFocusListener()
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val attributes: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.FkEditText,
            0, 0
        )
        // A missing hint attribute yields an empty hint; recycle runs in finally so the TypedArray
        // is returned even if reading fails.
        try {
            setHintText(attributes.getString(R.styleable.FkEditText_hint) ?: "")
        } finally {
            attributes.recycle()
        }
    }

    /**
     * A non-null listener replaces the default outright, so the underline stops reacting to focus.
     * With null, the default is installed, which paints the underline apple_blue on focus and
     * content_default on blur.
     */
    fun setFocusListener(listener: View.OnFocusChangeListener? = null) {
        listener?.let {
            binding.editText.onFocusChangeListener = it
            return
        }

        binding.editText.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.editTextIndicator.getChildAt(0)
                        .setBackgroundColor(resources.getColor(R.color.apple_blue))
                } else {
                    binding.editTextIndicator.getChildAt(0)
                        .setBackgroundColor(resources.getColor(R.color.content_default))
                }
            }
    }

    fun enableEditText(enable: Boolean) {
        binding.editText.enable(enable)
    }

    /**
     * Only colors change here; whether the field accepts input is set separately through
     * enableEditText.
     */
    fun changeEditTextState(editable: Boolean) {
        if (editable) {
            binding.editText.setTextColor(resources.getColor(R.color.content_default))
            binding.editText.setHintTextColor(resources.getColor(R.color.content_secondary))
            binding.editTextIndicator.getChildAt(0)
                .setBackgroundColor(resources.getColor(R.color.content_default))
        } else {
            binding.editText.setTextColor(resources.getColor(R.color.border))
            binding.editText.setHintTextColor(resources.getColor(R.color.border))
            binding.editTextIndicator.getChildAt(0)
                .setBackgroundColor(resources.getColor(R.color.border))
        }
    }

    /**
     * Marks an error with a red underline and visible error text. No method here hides that text
     * again, and the default focus listener recolors only the underline.
     */
    fun showIndicator() {
        binding.editTextIndicator.getChildAt(0)
            .setBackgroundColor(resources.getColor(R.color.red500))

        (binding.editTextIndicator.getChildAt(1) as TextView).visibility = View.VISIBLE
    }

    fun setHintText(hint: String) {
        binding.editText.hint = hint
    }

    fun getText() = binding.editText.text.toString()

    /** The entered text, as Kotlin callers read it (UserInputDataFragment2). */
    val text: String
        /**
         * Named textValue on the JVM so that its getter does not clash with the getText() function
         * above.
         */
        @JvmName("textValue") get() = getText()

    fun setText(text: String) {
        binding.editText.setText(text, TextView.BufferType.EDITABLE)
        // Resets the text color, overriding the border color that changeEditTextState(false)
        // applies.
        binding.editText.setTextColor(resources.getColor(R.color.content_default))
    }
}
