/*
 * A compound profile row that inflates its layout into itself, then reads XML attributes once to
 * set the arrow, title, subtitle and avatar. It uses the same public setters that callers may use
 * later. The title falls back to a string resource when blank and the subtitle to empty text. The
 * avatar either loads a URL through Glide as a 500-pixel circle crop or shows a fixed placeholder
 * drawable.
 */
package bramerex.ru.fitnesskit.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.databinding.ProfileView2Binding

class ProfileView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: ProfileView2Binding

    init {
        // Inflating with attachToRoot true puts the layout's views under this ConstraintLayout.
        // applyAttributes must run after this, because every setter it calls writes into binding.
        binding = ProfileView2Binding.inflate(LayoutInflater.from(context), this, true)
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.ProfileView2, 0, 0)
        try {
            // set arrow is visible
            val visible = attributes.getBoolean(R.styleable.ArrowedView_arrowVisible, true)
            setArrowVisible(visible)
            // set title text
            setTitle(attributes.getString(R.styleable.ProfileView2_title))
            // set subtitle text
            setSubtitle(attributes.getString(R.styleable.ProfileView2_subtitle))
            // set url image
            setAvatar(attributes.getString(R.styleable.ProfileView2_avatar))
        } finally {
            // recycle sits in finally so the TypedArray is returned even if one of the setters
            // throws.
            attributes.recycle()
        }
    }

    fun setSubtitle(subtitle: String?) {
        binding.subtitle.text = subtitle ?: ""
    }

    fun setTitle(title: String?) {
        // Both null and an empty string select the string resource, so an XML title left unset
        // still shows text.
        if (title.isNullOrEmpty()) {
            binding.title.setText(context.getString(R.string.profileview_text_title))
        } else {
            binding.title.setText(title)
        }
    }

    fun setArrowVisible(arrowVisible: Boolean) {
        // GONE, not INVISIBLE, so the hidden arrow also gives up its layout space.
        binding.arrow.visibility = if (arrowVisible) View.VISIBLE else View.GONE
    }

    fun setAvatar(imageUrl: String?) {
        // A null URL skips Glide entirely and sets the placeholder drawable directly.
        if (imageUrl != null) {
            Glide.with(context)
                    .load(imageUrl)
                    .placeholder(R.drawable.avatar_placeholder)
                    .apply(RequestOptions.circleCropTransform())
                    .override(500)
                    .dontAnimate()
                    .listener(object : RequestListener<Drawable> {
                        // Returning false leaves failure handling to Glide's own request logic.
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                            return false
                        }

                        // The background is cleared only once an image arrives, so after a failed
                        // load the layout's background stays. Returning false lets Glide still put
                        // the drawable into avatarImage.
                        override fun onResourceReady(resource: Drawable, model: Any?, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            binding.avatarImage.let {
                                it.background = null
                            }
                            return false
                        }
                    })
                    .into(binding.avatarImage)
        } else {
            binding.avatarImage.setImageResource(R.drawable.avatar_placeholder)
        }
    }
}
