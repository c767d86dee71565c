/*
 * A bordered card that shows a trainer's title, an optional subtitle, a circular avatar and an
 * optional arrow. It is filled first from the TrainerView XML attributes and later through its
 * public setters. The binding is inflated before init runs applyAttributes, so every setter can
 * reach the child views. setTransparentBackground can remove the border background that
 * applyAttributes sets.
 */
package bramerex.ru.fitnesskit.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.databinding.TrainerViewBinding

class TrainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: TrainerViewBinding =
        TrainerViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        context.theme.obtainStyledAttributes(attrs, R.styleable.TrainerView, 0, 0).apply {
            try {
                // The arrow is shown by default when the attribute is absent. The border drawable
                // is set last, as the view's own background.
                showHideArrow(getBoolean(R.styleable.TrainerView_showArrow, true))
                setTitle(getString(R.styleable.TrainerView_title))
                setSubtitle(getString(R.styleable.TrainerView_subtitle))
                setAvatar(getString(R.styleable.TrainerView_avatar))
                setBackgroundResource(R.drawable.trainer_view_border)
            } finally {
                recycle()
            }
        }
    }

    fun setSubtitle(subtitle: String?) {
        binding.textSubtitle.text = subtitle
        // GONE, not INVISIBLE, so a missing subtitle gives up its space in the layout.
        binding.textSubtitle.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setTitle(title: String?) {
        // Null or empty titles fall back to a string resource instead of leaving the title view
        // empty.
        if (title.isNullOrEmpty()) {
            binding.textTitle.text = context.getString(R.string.trainer_view_text_title)
        } else {
            binding.textTitle.text = title
        }
    }

    fun showHideArrow(show: Boolean) {
        if (show) {
            binding.imageArrow.visibility = View.VISIBLE
        } else {
            binding.imageArrow.visibility = View.GONE
        }
    }

    fun setTransparentBackground() {
        setBackgroundResource(0)
    }

    /**
     * A null URL skips the request and leaves the current avatar in place. Otherwise the image is
     * cropped to a circle and requested at 500 px, with the placeholder shown while loading and on
     * failure.
     */
    fun setAvatar(imageUrl: String?) {
        imageUrl?.let {
            Glide.with(context)
                .load(imageUrl)
                .placeholder(R.drawable.avatar_placeholder)
                .error(R.drawable.avatar_placeholder)
                .apply(RequestOptions.circleCropTransform())
                .override(500)
                .dontAnimate()
                .into(binding.avatar)
        }
    }
}
