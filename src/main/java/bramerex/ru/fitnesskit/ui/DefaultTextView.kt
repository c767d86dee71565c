/*
 * A text view that sets its own text colour, a 16sp base size and a background that follows the
 * enabled state. When the big-font setting is on, it scales every size it is given by a
 * multiplier. Each size change goes through changeFontSize, and setMultiplier rescales the current
 * size from the old multiplier to the new one.
 */
package bramerex.ru.fitnesskit.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.util.UIUtils

class DefaultTextView : AppCompatTextView {

    /**
     * Factor applied on top of each size while big font is on; setMultiplier relies on it holding
     * the factor that is currently applied.
     */
    private var multiplier = 1.2f

    constructor(context: Context) : super(context) {
        initBackground()
        setTextColor(Settings.PRIMARY_TEXT_COLOR)
        // Calls super so this base size is set without the override scaling it; changeFontSize on
        // the next line scales it once.
        super.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        isAllCaps = false
        changeFontSize()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initBackground()
        setTextColor(Settings.PRIMARY_TEXT_COLOR)
        super.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        isAllCaps = false
        changeFontSize()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initBackground()
        setTextColor(Settings.PRIMARY_TEXT_COLOR)
        super.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        isAllCaps = false
        changeFontSize()
    }

    /**
     * Re-run on every setEnabled, so the background always matches the current state; only the
     * enabled drawable gets the primary tint.
     */
    private fun initBackground() {
        if (isEnabled) {
            setBackgroundResource(R.drawable.default_button_background_enabled)
            UIUtils.setColorDrawable(Settings.COLOR_PRIMARY, background)
        } else {
            setBackgroundResource(R.drawable.default_button_background_disabled)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        initBackground()
    }

    /**
     * Any outside size change is scaled again by the current multiplier when big font is on.
     */
    override fun setTextSize(unit: Int, size: Float) {
        super.setTextSize(unit, size)
        changeFontSize()
    }

    fun changeFontSize() {
        if (!Settings.BIG_FONT) return
        // textSize is in pixels, so the unit is PX; passing through super avoids re-entering the
        // override and scaling twice.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * multiplier)
    }

    /**
     * Rescales the current size: for example at 19.2px with multiplier 1.2, setMultiplier(1.5)
     * gives 19.2 / 1.2 × 1.5 = 24px. Without big font, the new multiplier is not stored.
     */
    fun setMultiplier(multiplier: Float) {
        if (!Settings.BIG_FONT) return
        super.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            this.textSize / this.multiplier * multiplier
        )
        this.multiplier = multiplier
    }
}
