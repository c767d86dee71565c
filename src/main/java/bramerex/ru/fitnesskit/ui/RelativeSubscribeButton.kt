/*
 * A subscription confirm button built from an inner background view, a text label and a progress
 * bar. Its look comes from two paths. initBackground reads the inner view's enabled flag and picks
 * colours from Settings, and onChangeButtonState sets the look, title and flags for one of three
 * named states. initializeView must be called to apply the background and hook up the click
 * listener. setEnabled keeps the inner flag in step with the outer one before repainting, and the
 * progress methods swap the label and spinner.
 */
package bramerex.ru.fitnesskit.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.databinding.RelativeButtonBinding
import bramerex.ru.fitnesskit.util.UIUtils

/**
 * реализация кнопки подтверждения для feature subscriptions
 */
class RelativeSubscribeButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private val binding: RelativeButtonBinding

    init {
        binding = RelativeButtonBinding.inflate(LayoutInflater.from(context), this, true)
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.RelativeSubscribeButton, 0, 0)
        try {
            // A missing title attribute gives null, which setTitle replaces with the apply string.
            setTitle(attributes.getString(R.styleable.RelativeSubscribeButton_title))
        } finally {
            attributes.recycle()
        }
    }

    fun initializeView(listener: ClickListener?) {
        initBackground()
        // Clicks are taken on buttonBackground, not on this layout, and a null listener turns the
        // click into a no-op.
        binding.buttonBackground.setOnClickListener { listener?.onClick() }
    }

    private fun initBackground() {
        // The enabled branch paints with COLOR_PRIMARY and passes the same colour, with this
        // view's own background, to UIUtils.setColorDrawable. The disabled branch uses a fixed
        // drawable and a grey colour resource.
        if (binding.buttonBackground.isEnabled) {
            binding.buttonBackground.setBackgroundColoredDrawable(R.drawable.relative_subscribe_button_background_enabled, Settings.COLOR_PRIMARY)
            setTextColor(Settings.PRIMARY_TEXT_COLOR)
            UIUtils.setColorDrawable(Settings.COLOR_PRIMARY, background)
        } else {
            binding.buttonBackground.setBackgroundResource(R.drawable.default_button_background_disabled)
            setTextColor(Settings.DISABLED_TEXT_COLOR)
            UIUtils.setColorDrawable(ContextCompat.getColor(context, R.color.viewDayGreyNightBlack200), background)
        }
    }

    /**
     * super.setEnabled does not touch buttonBackground, so the inner flag is set here before
     * initBackground re-reads it.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.buttonBackground.isEnabled = enabled
        initBackground()
    }

    fun onChangeButtonState(state: String, text: String = "") {
        // Matches the state against the three companion constants; any other string falls through
        // and changes nothing.
        when (state) {
            STATE_ENABLED -> {
                binding.buttonBackground.setBackgroundColoredDrawable(R.drawable.relative_subscribe_button_background_enabled, Settings.COLOR_PRIMARY)
                setTextColor(Settings.PRIMARY_TEXT_COLOR)
                // With the default empty text, setTitle shows the apply string.
                setTitle(text)
                UIUtils.setColorDrawable(Settings.COLOR_PRIMARY, background)
                binding.buttonBackground.isEnabled = true
                binding.buttonBackground.isClickable = true
            }
            STATE_DISABLED -> {
                binding.buttonBackground.setBackgroundResource(R.drawable.default_button_background_disabled)
                setTextColor(Settings.DISABLED_TEXT_COLOR)
                // The disabled and cancel states ignore the text argument and take their titles
                // from string resources.
                setTitle(context.getString(R.string.relativebutton_disabled))
                UIUtils.setColorDrawable(ContextCompat.getColor(context, R.color.viewDayGreyNightBlack200), background)
                // Only the enabled flag changes here; the clickable flag is left as it was.
                binding.buttonBackground.isEnabled = false
            }
            STATE_ON_CANCEL -> {
                binding.buttonBackground.setBackgroundResource(R.drawable.cancel_request_background)
                setTextColor(Settings.PRIMARY_TEXT_COLOR)
                setTitle(context.getString(R.string.relativebutton_text_cancel))
                UIUtils.setColorDrawable(ContextCompat.getColor(context, R.color.red), background)
                binding.buttonBackground.isEnabled = true
                binding.buttonBackground.isClickable = true
            }
        }
    }

    /**
     * True only between showProgressBar and hideProgressBar, since those two methods are what set
     * the bar's visibility.
     */
    fun isProgressing() = binding.progressBar.visibility == View.VISIBLE

    fun showProgressBar() {
        // INVISIBLE keeps the label's layout space while the bar is shown.
        binding.buttonText.visibility = View.INVISIBLE
        binding.progressBar.visibility = View.VISIBLE
    }

    fun hideProgressBar() {
        binding.buttonText.visibility = View.VISIBLE
        binding.progressBar.visibility = View.INVISIBLE
    }

    fun setTitle(title: String?) {
        if (title.isNullOrEmpty()) binding.buttonText.text = context.getString(R.string.relativebutton_text_apply)
        else binding.buttonText.text = title
    }

    fun setTextColor(color: Int) {
        binding.buttonText.setTextColor(color)
    }

    /**
     * Returns what the label currently shows, including the fallback strings that setTitle puts
     * in.
     */
    fun getTitle(): CharSequence = binding.buttonText.text

    interface ClickListener {
        fun onClick()
    }

    companion object {
        const val STATE_ON_CANCEL = "STATE_ON_CANCEL"
        const val STATE_ENABLED = "STATE_ENABLED"
        const val STATE_DISABLED = "STATE_DISABLED"
    }
}
