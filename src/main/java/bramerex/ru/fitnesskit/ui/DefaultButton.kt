/*
 * Provides a button styled from Settings: a state-dependent background and text colour, 16sp text
 * without forced capitals, and text size scaled by a multiplier when Settings.BIG_FONT is on.
 * Every constructor runs the same setup. setEnabled reapplies the colours, so the look follows the
 * enabled state.
 */
package bramerex.ru.fitnesskit.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.Button

import androidx.core.content.ContextCompat

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.util.UIUtils

class DefaultButton : Button {

    constructor(context: Context?) : super(context) {
        initBackground()
        // Calling super.setTextSize bypasses the override, so scaling is applied once, by the
        // changeFontSize call right after.
        super.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        isAllCaps = false
        changeFontSize()
    }

    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs) {
        initBackground()
        super.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        isAllCaps = false
        changeFontSize()
    }

    constructor(context: Context?, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initBackground()
        super.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        isAllCaps = false
        changeFontSize()
    }

    constructor(context: Context?, attrs: AttributeSet, defStyle: Int, defStyleRes: Int) : super(context, attrs, defStyle, defStyleRes) {
        initBackground()
        super.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        isAllCaps = false
        changeFontSize()
    }

    /**
     * Picks the drawable for the current state and tints it: Settings.COLOR_PRIMARY when enabled,
     * a grey resource colour when disabled. The tint goes onto the drawable that was just set.
     */
    private fun initBackground() {
        if (isEnabled) {
            setBackgroundResource(R.drawable.default_button_background_enabled)
            setTextColor(Settings.PRIMARY_TEXT_COLOR)
            UIUtils.setColorDrawable(
                    Settings.COLOR_PRIMARY,
                    background
            )
        } else {
            setBackgroundResource(R.drawable.default_button_background_disabled)
            setTextColor(Settings.DISABLED_TEXT_COLOR)
            UIUtils.setColorDrawable(
                ContextCompat.getColor(context, R.color.viewDayGreyNightBlack200),
                background
            )
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        initBackground()
    }

    /**
     * Factor applied to the text size under BIG_FONT. setMultiplier divides by the current value
     * to recover the unscaled size.
     */
    private var multiplier = 1.2f
    /**
     * Every external size change is scaled. With BIG_FONT on, 16sp at 2 px per sp gives 32 px,
     * then 38.4 px after scaling.
     */
    override fun setTextSize(unit: Int, size: Float) {
        super.setTextSize(unit, size)
        changeFontSize()
    }

    fun changeFontSize() {
        if (!Settings.BIG_FONT) {
            return
        }
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * multiplier)
    }

    /**
     * Rescales from the unscaled size. With text at 38.4 px and multiplier 1.2, origin is 32 px,
     * and a multy of 1.5 gives 48 px. Without BIG_FONT it returns early, so the new multiplier is
     * not stored.
     */
    fun setMultiplier(multy: Float) {
        if (!Settings.BIG_FONT) {
            return
        }
        val origin = textSize / multiplier
        multiplier = multy
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, origin * multiplier)
    }
}
