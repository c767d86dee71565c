/*
 * Compound view that inflates a layout holding a StatisticsDiagram and a text view. It reads the
 * text attribute from XML. Its public setters forward to those children, looked up by id on each
 * call.
 */
package bramerex.ru.fitnesskit.ui.components.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.ui.components.items.StatisticDiagramItem

class StatisticsDiagramWithText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    init {
        LayoutInflater.from(context).inflate(R.layout.statistics_diagram_with_text, this)
        applyAttributes(attrs)
    }

    /**
     * The TypedArray is recycled in finally, so it is released even if a setter throws.
     */
    private fun applyAttributes(attrs: AttributeSet?) {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.StatisticsDiagramWithText, 0, 0)
        try {
            setText(typedArray.getString(R.styleable.StatisticsDiagramWithText_text))

            // Makes the inner ring's background white instead of the diagram's default grey.
            findViewById<StatisticsDiagram>(R.id.statisticsDiagram)
                .setBackgroundArcColor(Color.parseColor("#FFFFFF"))

        } finally {
            typedArray.recycle()
        }
    }

    fun setText(text: String?) {

        findViewById<AppCompatTextView>(R.id.textView).text = text

    }

    fun setBackgroundArcColor(color: String?) {
        try {
            // A malformed colour string only logs a warning and leaves the current colour
            // unchanged.
            val backgroundArcColor = Color.parseColor(color)
            findViewById<StatisticsDiagram>(R.id.statisticsDiagram)
                .setBackgroundArcColor(backgroundArcColor)
        } catch (e: IllegalArgumentException) {
            Log.w("StatisticsDiagramText", "Error parsing color $color")
        }
    }

    /**
     * Replaces every segment at once; see StatisticsDiagram.setValues.
     */
    fun setStatistics(statistics: List<StatisticDiagramItem>) {
        findViewById<StatisticsDiagram>(R.id.statisticsDiagram).setValues(statistics)

    }
}
