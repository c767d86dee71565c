/*
 * A composite icon-plus-title button that inflates its own layout in the constructor, tints its
 * background with the primary settings colour and fills the icon and title from XML attributes.
 * After construction, callers can change the title, icon or state through the public setters. The
 * background and enabled flag are kept in step by changeButtonStateOrType.
 */
package bramerex.ru.fitnesskit.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.databinding.IconButtonViewBinding
import bramerex.ru.fitnesskit.util.UIUtils

class DefaultIconButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned once in init; every setter and getter reads through it.
     */
    val binding: IconButtonViewBinding
    companion object {
        const val BUTTON_TYPE_ENABLE = 0
        const val BUTTON_TYPE_DISABLE = 1
        const val BUTTON_TYPE_CANCEL = 2
    }

    init {
        // The two-argument inflate puts the generated layout inside this view, so the icon and
        // text children exist before applyAttributes runs.
        binding = IconButtonViewBinding.inflate(LayoutInflater.from(context), this)
        setBackgroundResource(R.drawable.default_icon_button_background)
        // Tints the drawable just set, so this must follow setBackgroundResource or the tint would
        // land on the old background.
        UIUtils.setColorDrawable(Settings.COLOR_PRIMARY, background)
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        // The typed array must be recycled even if reading fails, hence the try/finally.
        context.theme.obtainStyledAttributes(attrs, R.styleable.DefaultIconButton, 0, 0).apply {
            try {
                // A resource id of 0 means the attribute was absent; then the icon stays null and
                // setButtonIcon leaves the layout's default image.
                val iconId = getResourceId(R.styleable.DefaultIconButton_icon, 0)
                val icon =
                    if (iconId != 0) AppCompatResources.getDrawable(context, iconId) else null
                setButtonTitle(getString(R.styleable.DefaultIconButton_title))
                setButtonIcon(icon)
            } finally {
                recycle()
            }
        }
    }

    /**
     * A null drawable is ignored rather than clearing the current icon.
     */
    fun setButtonIcon(ic: Drawable?) {
        if (ic != null) {
            binding.icon.setImageDrawable(ic)
            binding.icon.setColorFilter(Settings.PRIMARY_TEXT_COLOR)
        }
    }

    fun setButtonTitle(title: String?) {
        binding.iconButtonText.text = title
        binding.iconButtonText.setTextColor(Settings.PRIMARY_TEXT_COLOR)
    }

    /**
     * Yields an empty string when the title was set to null, since TextView stores null text as
     * empty.
     */
    fun getButtonText(): String{
        return binding.iconButtonText.text.toString()
    }

    /**
     * Only ENABLE re-applies the primary tint; DISABLE and CANCEL keep their drawables' own
     * colours. Any other value changes nothing.
     */
    fun changeButtonStateOrType(buttonType: Int) {
        when (buttonType) {
            BUTTON_TYPE_ENABLE -> {
                isEnabled = true
                setBackgroundResource(R.drawable.default_icon_button_background_enabled)
                UIUtils.setColorDrawable(Settings.COLOR_PRIMARY, background)
            }
            BUTTON_TYPE_DISABLE -> {
                isEnabled = false
                setBackgroundResource(R.drawable.default_icon_button_background_disabled)
            }
            BUTTON_TYPE_CANCEL -> {
                isEnabled = true
                setBackgroundResource(R.drawable.default_icon_button_background_cancel)
            }
        }
    }

}
