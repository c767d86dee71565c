package bramerex.ru.fitnesskit.ui

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import bramerex.ru.fitnesskit.R

/**
 * Text view whose typeface is chosen in the layout with app:textFont: regular, medium or bold.
 * Without the attribute the typeface from the style is kept.
 */
class ChangeFontTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.ChangeFontTextView, 0, 0)
        try {
            // -1 means the attribute is absent. No branch then matches, and the style's typeface
            // stays.
            when (attributes.getInt(R.styleable.ChangeFontTextView_textFont, -1)) {
                // Medium is chosen by family name, because Typeface styles offer only normal and
                // bold.
                FONT_REGULAR -> typeface = Typeface.create("sans-serif", Typeface.NORMAL)
                FONT_MEDIUM -> typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                FONT_BOLD -> typeface = Typeface.create("sans-serif", Typeface.BOLD)
            }
        } finally {
            // Recycled even if reading throws, since a TypedArray must go back to its pool.
            attributes.recycle()
        }
    }

    private companion object {
        // Values of the textFont enum in attrs.xml
        const val FONT_REGULAR = 0
        const val FONT_MEDIUM = 1
        const val FONT_BOLD = 2
    }
}
