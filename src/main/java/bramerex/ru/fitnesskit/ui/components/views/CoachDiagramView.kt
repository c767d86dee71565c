/*
 * Shows a current value against a total, both as numbers and as an arc. The two TextViews hold the
 * values as text. Each setter rewrites one of them and then calls onFinishInflate, which parses
 * both back to Int and sets diagramView's sweep angle from their ratio.
 */
package bramerex.ru.fitnesskit.ui.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import kotlinx.android.synthetic.main.coach_diagram_view.view.*
import bramerex.ru.fitnesskit.R

class CoachDiagramView : RelativeLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    /**
     * Starting at 0 of 1 gives a zero sweep and a non-zero total before any setter runs.
     */
    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.coach_diagram_view, this)
        currentValue.text = 0.toString()
        totalValue.text = 1.toString()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // 360f makes the arithmetic Float, so 3 of 4 gives 360 * 3 / 4 = 270 degrees without
        // integer truncation.
        diagramView.sweepAngle = (360f * currentValue.text.toString().toInt() / totalValue.text.toString().toInt())
    }

    fun setCurrentValue(currentValue: Int) {
        this.currentValue.text = currentValue.toString()
        onFinishInflate()
    }

    fun setTotalValue(totalValue: Int) {
        this.totalValue.text = totalValue.toString()
        onFinishInflate()
    }

    fun setStrokeWidth(strokeWidth: Float) {
        diagramView.setStrokeWidth(strokeWidth)
    }

    fun setArcColor(arcColor: Int) {
        diagramView.setArcColor(arcColor)
    }
}
