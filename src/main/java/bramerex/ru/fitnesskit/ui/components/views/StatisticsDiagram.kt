/*
 * Draws a ring chart: a full background circle with coloured segments on top, each sized by its
 * item's share of the total and laid clockwise from the top. setValues builds one stroke Paint per
 * item, in the same order as statistics. onDraw looks up each item's Paint by its index, so the
 * two lists must stay the same length. setStrokeWidth keeps every Paint in step, and each setter
 * calls invalidate to redraw.
 */
package bramerex.ru.fitnesskit.ui.components.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorInt

import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.ui.components.items.StatisticDiagramItem
import bramerex.ru.fitnesskit.util.UIUtils

class StatisticsDiagram(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * Sum of all item values; when it is zero every segment gets a zero sweep.
     */
    private var sumValue = 0f

    private val backgroundRect = RectF()

    private val backArcPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var statistics: MutableList<StatisticDiagramItem> = mutableListOf()

    private var frontArcPaints = mutableListOf<Paint>()

    private var strokeWidth = 0f

    init {
        backArcPaint.style = Paint.Style.STROKE
        backArcPaint.color = Color.parseColor("#e5e5e5")
        strokeWidth = UIUtils.convertDpToPixel(45f)
        backArcPaint.strokeWidth = strokeWidth
        val statisticList = mutableListOf<StatisticDiagramItem>()
        statisticList.add(StatisticDiagramItem(45, "#5d16f3"))
        statisticList.add(StatisticDiagramItem(94, "#fa1717"))
        statisticList.add(StatisticDiagramItem(38, "#fad717"))
        statisticList.add(StatisticDiagramItem(24, "#1cdb0e"))
        setValues(statisticList)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Inset by half the stroke, since the stroke is centred on the oval path and would
        // otherwise be clipped at the view edges.
        backgroundRect.set(
            0f + strokeWidth / 2,
            0f + strokeWidth / 2,
            width.toFloat() - strokeWidth / 2,
            (height.toFloat() - strokeWidth / 2)
        )

        canvas.drawArc(backgroundRect, 0f, 360f, false, backArcPaint)

        // Minus ninety degrees puts the first segment at twelve o'clock.
        var startAngle = -90f

        // Example: values 45, 94, 38, 24 sum to 201, so the first sweep is 45/201*360 ≈ 80.6°,
        // drawn as 79.6° to leave a 1° gap.
        statistics.forEachIndexed { index, it ->
            val sweepAngle =
                if (sumValue == 0f) 0f
                else (it.value.toFloat() / sumValue) * 360

            canvas.drawArc(
                backgroundRect,
                startAngle,
                if (sweepAngle == 0f) sweepAngle else sweepAngle - 1f,
                false,
                frontArcPaints[index]
            )

            // Advances by the full sweep, not the shortened one, so segments stay aligned to their
            // true share.
            startAngle += sweepAngle
        }
    }

    fun setStrokeWidth(strokeWidth: Float) {
        this.strokeWidth = strokeWidth
        backArcPaint.strokeWidth = strokeWidth
        frontArcPaints.forEach {
            it.strokeWidth = strokeWidth
        }
        invalidate()
    }

    fun setValues(items: List<StatisticDiagramItem>) {
        frontArcPaints.clear()
        sumValue = 0f
        items.forEach {
            sumValue += it.value
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.style = Paint.Style.STROKE
            paint.strokeCap = Paint.Cap.BUTT
            // New paints take the current width; later changes go through setStrokeWidth.
            paint.strokeWidth = strokeWidth

            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            paint.color = Color.parseColor(it.color)

            frontArcPaints.add(paint)
        }

        // When the total is zero, the background ring takes the primary colour instead.
        if (sumValue == 0f) backArcPaint.color = Settings.COLOR_PRIMARY

        statistics.clear()
        statistics.addAll(items)

        invalidate()
    }

    fun setBackgroundArcColor(@ColorInt arcColor: Int) {
        backArcPaint.color = arcColor

        invalidate()
    }
}
