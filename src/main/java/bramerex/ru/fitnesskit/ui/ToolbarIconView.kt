/*
 * A compound view that inflates an icon-and-badge layout into itself and fills it from the
 * ToolbarIconItem XML attributes during construction. Callers can later change the icon, the badge
 * text or the visibility of the whole view through its public setters, which write straight to the
 * bound child views.
 */
package bramerex.ru.fitnesskit.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.databinding.ToolbarIconItemBinding

class ToolbarIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: ToolbarIconItemBinding = ToolbarIconItemBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        applyAttributes(attrs)
    }

    /**
     * recycle runs in finally, so the TypedArray is returned even if one of the setters throws.
     */
    private fun applyAttributes(attrs: AttributeSet?) {
        context.theme.obtainStyledAttributes(attrs, R.styleable.ToolbarIconItem, 0, 0).apply {
            try {
                setIcon(getDrawable(R.styleable.ToolbarIconItem_item_icon))
                setBadgeText(getString(R.styleable.ToolbarIconItem_badge_text))
            } finally {
                recycle()
            }
        }
    }

    /**
     * A null text leaves the badge as it is. Values of 99 or more show as "99", so "150" shows
     * "99" and "5" shows "5". A value of "0" hides the badge with INVISIBLE, so it keeps its space
     * in the layout.
     */
    fun setBadgeText(text: String?) {
        text?.let {
            binding.itemBadge.text = if (text.toInt() >= 99) "99" else text
            binding.itemBadge.visibility = if (text.toInt() != 0) View.VISIBLE else View.INVISIBLE
        }
    }

    fun setIcon(image: Drawable?) {
        Glide.with(this).load(image).into(binding.itemIcon)

    }

    fun setIconVisible(visible: Boolean) {
        binding.root.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
