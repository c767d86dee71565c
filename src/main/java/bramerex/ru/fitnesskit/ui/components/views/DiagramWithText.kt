/*
 * Wraps a diagramView arc and a text label in one layout. Construction inflates the layout, reads
 * the text attribute from XML and sets fixed arc and background-arc colors. After that, callers
 * set colors from color strings and set the filled part of the arc from a percentage.
 */
package bramerex.ru.fitnesskit.ui.components.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.RelativeLayout
import kotlinx.android.synthetic.main.diagram_with_text.view.*
import bramerex.ru.fitnesskit.R

class DiagramWithText @JvmOverloads constructor
(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    init {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.diagram_with_text, this)
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val attributes: TypedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.DiagramWithText,
                0,
                0)

        // Recycling in finally releases the TypedArray even if a setter throws.
        try {
            setText(attributes.getString(R.styleable.DiagramWithText_text))
            diagramView.setArcColor(Color.parseColor("#FF03680F"))
            diagramView.setBackgroundArcColor(Color.parseColor("#0b56a2"))
        } finally {
            attributes.recycle()
        }
    }

    fun setText(text: String?) {
        this.textView.text = text
    }

    fun setArcColor(color: String) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse. The error
        // is only logged, and the arc keeps its previous color.
        try {
            diagramView.setArcColor(Color.parseColor(color))
        } catch (ew: IllegalArgumentException) {
            Log.w("DiagramWithText", "Error parsing color $color")
        }
    }

    fun setBackgroundArcColor(color: String) {
        try {
            diagramView.setBackgroundArcColor(Color.parseColor(color))
        } catch (ew: IllegalArgumentException) {
            Log.w("DiagramWithText", "Error parsing color $color")
        }
    }

    // The value is a percentage of the full circle: 25 becomes 360 * 25 / 100 = 90 degrees. Null
    // clears the arc to 0.
    fun setValue(value: Float?) {
        if (value == null)
            diagramView.sweepAngle = 0f
        else
            diagramView.sweepAngle = 360 * value / 100
    }
}
