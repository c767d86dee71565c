/*
 * Draws in onDraw with two paints that share one stroke width: a grey track, and a round-capped
 * arc whose colour setArcColor sets. Each setter changes a paint or the angle and calls
 * invalidate, so the change shows on the next draw.
 */
package bramerex.ru.fitnesskit.ui.components.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Ring chart of one value: a full-circle background track and an arc from twelve o'clock running
 * clockwise over sweepAngle degrees.
 */
class DiagramView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * Reused by every onDraw, so drawing allocates nothing.
     */
    private val rect = RectF()

    private val backArcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#e5e5e5")
    }

    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    /**
     * Degrees of the arc from the top. For example, 90 ends at three o'clock, 180 ends at six
     * o'clock, and 360 closes the ring.
     */
    var sweepAngle = 0f
        set(value) {
            field = value
            invalidate()
        }

    init {
        // The default stroke is 8 dp in pixels. At density 3 this is 24 px.
        setStrokeWidth(8 * resources.displayMetrics.density)
    }

    fun setStrokeWidth(strokeWidth: Float) {
        backArcPaint.strokeWidth = strokeWidth
        arcPaint.strokeWidth = strokeWidth
        invalidate()
    }

    fun setArcColor(arcColor: Int) {
        arcPaint.color = arcColor
        invalidate()
    }

    fun setBackgroundArcColor(arcColor: Int) {
        backArcPaint.color = arcColor
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Inset by half the stroke so the stroke stays inside the view.
        val inset = arcPaint.strokeWidth / 2
        rect.set(inset, inset, width - inset, height - inset)
        canvas.drawArc(rect, 0f, 360f, false, backArcPaint)
        canvas.drawArc(rect, -90f, sweepAngle, false, arcPaint)
    }
}
