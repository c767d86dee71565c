/*
 * A compact filter button made of a label, a filter icon and a text indicator. It is inflated
 * through FilterIndicatorV2Binding and recolored once at construction, and callers then show or
 * hide the indicator and icon and set the label.
 */
package bramerex.ru.fitnesskit.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.databinding.FilterIndicatorV2Binding
import bramerex.ru.fitnesskit.util.UIUtils

class FilterIndicatorView : RelativeLayout {

    /**
     * Initialized before the init block, which reads its children; context here is the view's own,
     * already set by whichever super constructor ran.
     */
    val binding = FilterIndicatorV2Binding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context?, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    init {
        binding.filterLabel.setTextColor(ContextCompat.getColor(context, R.color.primary_text_color))
        binding.indicator.setTextColor(ContextCompat.getColor(context, R.color.black))
        binding.filter.setColorFilter(ContextCompat.getColor(context, R.color.primary_text_color))
        // Passes white and the indicator's background drawable to UIUtils.setColorDrawable.
        UIUtils.setColorDrawable(Color.WHITE, binding.indicator.background)
    }

    fun showIndicator() {
        binding.indicator.visibility = View.VISIBLE
    }

    /**
     * No method in this class shows the icon again once it is hidden.
     */
    fun hideFilter() {
        binding.filter.visibility = View.GONE
    }

    fun hideIndicator() {
        binding.indicator.visibility = View.GONE
    }

    fun setButtonText(title: String) {
        binding.filterLabel.text = title
    }
}
