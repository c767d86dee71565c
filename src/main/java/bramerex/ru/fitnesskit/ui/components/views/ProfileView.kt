/*
 * Shows a profile header: a name, an extra text line, an avatar, an arrow and a blurred copy of
 * the avatar as the background. Construction inflates the layout and applies the XML attributes
 * through the same setters that callers use later. setImage loads one URL twice with Glide: once
 * into the avatar, and once through a listener that blurs the bitmap into the background view.
 * Without a URL, only the avatar placeholder is set. The name and the extra line each switch
 * between two fixed text-size presets.
 */
package bramerex.ru.fitnesskit.ui.components.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import jp.wasabeef.blurry.Blurry
import kotlinx.android.synthetic.main.profile_view.view.*
import bramerex.ru.fitnesskit.R

class ProfileView @JvmOverloads constructor
(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.profile_view, this)
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val attributes: TypedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.ProfileView,
                0,
                0)

        try {
            setName(attributes.getString(R.styleable.ProfileView_name))
            setImage(attributes.getString(R.styleable.ProfileView_image))
            // Missing boolean attributes default to false, so the normal name and addition sizes
            // apply unless the layout asks for the big ones.
            setBigHeader(attributes.getBoolean(R.styleable.ProfileView_big_header, false))
            setBigAddition(attributes.getBoolean(R.styleable.ProfileView_big_addition, false))
            // The color is applied only when the attribute is present, so the 0 fallback is never
            // used. Otherwise the layout's own text color stays.
            if (attributes.hasValue(R.styleable.ProfileView_addition_color)) {
                val color = attributes.getColor(R.styleable.ProfileView_addition_color,
                        0)
                addition.setTextColor(color)
            }
        } finally {
            // Recycling in finally releases the TypedArray even when a setter throws.
            attributes.recycle()
        }
    }

    // INVISIBLE hides the background but keeps its layout space, whereas
    // setBackgroundImageVisibility(false) uses GONE.
    fun clearBackground() {
        backgroundImage.visibility = android.view.View.INVISIBLE
    }

    fun isArrowVisible(): Boolean {
        // Returns true only for VISIBLE, which is the state setArrowVisibility(true) sets.
        return arrow.visibility == android.view.View.VISIBLE
    }

    fun setAddition(addition: String?) {
        // Null and empty input both clear the line.
        this.addition.text = if (addition.isNullOrEmpty()) "" else addition
    }

    fun setArrowVisibility(visibility: Boolean) {
        // A hidden arrow is INVISIBLE rather than GONE, so it still takes up its layout space.
        arrow.visibility = if (visibility) android.view.View.VISIBLE else android.view.View.INVISIBLE
    }

    fun setBackgroundImageVisibility(visibility: Boolean) {
        backgroundImage.visibility = if (visibility) android.view.View.VISIBLE else android.view.View.GONE
    }

    // The big preset is bold at 24sp; the default is normal weight at 16sp.
    private fun setBigHeader(isBigHeader: Boolean) {
        if (isBigHeader)
            setBigHeader()
        else
            setDefaultHeader()
    }

    // The big preset is 18sp; the default is 12sp.
    private fun setBigAddition(isBigAddition: Boolean) {
        if (isBigAddition)
            setBigAddition()
        else
            setDefaultAddition()
    }

    private fun setBigAddition() {
        addition.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
    }

    private fun setDefaultAddition() {
        addition.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
    }

    private fun setBigHeader() {
        this.name.setTypeface(null, Typeface.BOLD)
        this.name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
    }

    private fun setDefaultHeader() {
        this.name.setTypeface(null, Typeface.NORMAL)
        this.name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
    }

    fun setName(name: String?) {
        // A null or empty name shows a fixed placeholder text instead of a blank line.
        this.name.text = if (name.isNullOrEmpty()) "ФИО не указано" else name
    }

    fun setImage(imageUrl: String?) {
        if (imageUrl != null) {
            // The camera view gets the circular white background only when an image URL is given.
            camera.setBackgroundResource(R.drawable.circle_white_background)
            // The first request fills the avatar and shows the placeholder until the image
            // arrives. override(500) asks Glide for a 500 by 500 pixel result, and dontAnimate
            // skips the transition.
            Glide.with(context).load(imageUrl)
                    .placeholder(R.drawable.avatar_placeholder)
                    .override(500).dontAnimate().into(avatarImageView)
            // The second request targets backgroundImage, but its listener takes over a successful
            // load.
            Glide.with(context).load(imageUrl).listener(object : RequestListener<Drawable> {
                override fun onResourceReady(resource: Drawable, model: Any,
                                             target: Target<Drawable>, dataSource: DataSource,
                                             isFirstResource: Boolean): Boolean {
                    // Only a BitmapDrawable is blurred; an animated image or other drawable type
                    // is left to Glide's default handling.
                    val bitmap = (resource as? BitmapDrawable)?.bitmap ?: return false
                    // Blurry draws a blurred copy, tinted with white at alpha 200 of 255, into
                    // backgroundImage. Returning true tells Glide the resource is handled, so
                    // Glide does not also set the unblurred image.
                    Blurry.with(context).color(Color.argb(200, 255, 255, 255)).from(bitmap).into(backgroundImage)
                    return true
                }

                override fun onLoadFailed(e: GlideException?, model: Any,
                                          target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    // Returning false lets Glide handle the failure with its normal target
                    // behavior.
                    return false
                }
            }).override(500).dontAnimate().into(backgroundImage)
        } else {
            // With no URL, no request is made and backgroundImage is left as it was.
            avatarImageView.setImageResource(R.drawable.avatar_placeholder)
        }
    }
}
