/*
 * Small helpers for views and floats: tinting a background drawable, rounding a float to a fixed
 * number of decimals, and setting a view's layout size in dp.
 */
package bramerex.ru.fitnesskit.ui

import android.util.Log
import android.view.View
import java.text.NumberFormat
import java.util.Locale
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.util.UIUtils

fun View.setBackgroundColoredDrawable(
    drawableResource: Int,
    color: Int = Settings.COLOR_PRIMARY,
) {
    // The drawable is set first so that background refers to it when it is passed to
    // UIUtils.setColorDrawable.
    setBackgroundResource(drawableResource)
    UIUtils.setColorDrawable(color, background)
}

/**
 * Rounds by formatting with exactly fraction decimals and parsing the result back. For example,
 * 3.14159f with fraction 2 gives "3.14" and then 3.14f. The English locale keeps "." as the
 * separator that toFloat expects. If parsing fails, the original value is returned.
 */
fun Float.roundValue(fraction: Int): Float {
    var value = this
    try {
        val formatter: NumberFormat
        formatter = NumberFormat.getNumberInstance(Locale.ENGLISH)
        formatter.minimumFractionDigits = fraction
        formatter.maximumFractionDigits = fraction
        formatter.isGroupingUsed = false
        // Grouping is off, so values of 1000 or more format as "1000.00" and still parse.
        value = formatter.format(this@roundValue).toFloat()
    } catch (e: NumberFormatException) {
        Log.e("TAG", "Float.roundValue", e)
    }
    return value
}

/**
 * A null argument keeps the current dimension. layoutParams is assigned again so the view applies
 * the new size.
 */
fun View.setDimensionsInDP(width: Float? = null, height: Float? = null) {
    val widthPrepared = width?.let { UIUtils.convertDpToPixel(it).toInt() }
    val heightPrepared = height?.let { UIUtils.convertDpToPixel(it).toInt() }
    with(layoutParams) {
        this.width = widthPrepared ?: this.width
        this.height = heightPrepared ?: this.height
        layoutParams = this
    }
}
