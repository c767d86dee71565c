/*
 * Fills its whole bounds with one rounded rectangle in onDraw. setColor and setCornerRadius store
 * the value and invalidate, so the next draw uses it.
 */
package bramerex.ru.fitnesskit.ui.components.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** A rectangle with rounded corners filled with one colour (white until setColor). */
class RoundedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    /**
     * Reused by every onDraw instead of being allocated per frame.
     */
    private val rect = RectF()
    /**
     * Starts at 0, so the corners stay square until setCornerRadius is called. The radius is in
     * canvas pixels.
     */
    private var cornerRadius = 0f

    fun setColor(color: Int) {
        paint.color = color
        invalidate()
    }

    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
    }
}
