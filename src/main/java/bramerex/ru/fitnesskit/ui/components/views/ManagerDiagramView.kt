/*
 * Shows a single percentage as a number and as an arc filled from it. The value is kept as
 * TextView text. setCurrentValue writes it and then calls onFinishInflate, which parses it back
 * and sets diagramView's sweep angle as a fraction of 100. The color and stroke setters go
 * straight to diagramView.
 */
package bramerex.ru.fitnesskit.ui.components.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import kotlinx.android.synthetic.main.manager_diagram_view.view.*
import bramerex.ru.fitnesskit.R

class ManagerDiagramView : RelativeLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.manager_diagram_view, this)
        // Starts at 0 percent, with fixed arc and background-arc colors.
        currentValue.text = 0.toString()
        setArcColor(Color.parseColor("#FF03680F"))
        setBackgroundArcColor(Color.parseColor("#0b56a2"))
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // A value of 40 gives 360 * 40 / 100 = 144 degrees. Float arithmetic keeps fractions, so 1
        // gives 3.6 degrees.
        diagramView.sweepAngle = (360f * currentValue.text.toString().toInt() / 100)
    }

    fun setCurrentValue(currentValue: Int) {
        this.currentValue.text = currentValue.toString()
        onFinishInflate()
    }

    fun setStrokeWidth(strokeWidth: Float) {
        diagramView.setStrokeWidth(strokeWidth)
    }

    fun setArcColor(arcColor: Int) {
        diagramView.setArcColor(arcColor)
    }

    fun setBackgroundArcColor(arcColor: Int) {
        diagramView.setBackgroundArcColor(arcColor)
    }
}
