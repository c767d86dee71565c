/*
 * A profile header that shows a user's name, an optional club label and an avatar, with the same
 * avatar image blurred behind it. It inflates its layout once in init and looks up child views by
 * id on every call. After construction, setData and showClub can therefore be called in any order.
 */
package bramerex.ru.fitnesskit.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import jp.wasabeef.blurry.Blurry

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.promotions.view.CornerImageView

class ProfileHeaderView : RelativeLayout {


    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    init {
        LayoutInflater.from(context).inflate(R.layout.profile_header_view, this)
    }

    fun showClub(name: String) {
        // The club label stays hidden until this call makes it visible; nothing here hides it
        // again.
        findViewById<TextView>(R.id.selectedClub).visibility = View.VISIBLE
        findViewById<TextView>(R.id.selectedClub).text = name
    }

    fun setData(imageUrl: String, nameText: String){
        findViewById<ImageView>(R.id.camera).setBackgroundResource(R.drawable.circle_white_background)
        findViewById<ChangeFontTextView>(R.id.name).text = nameText
        findViewById<ChangeFontTextView>(R.id.name).visibility = View.VISIBLE
        // Two separate Glide requests load the same URL. This one fills the avatar, and the one
        // below fills the background.
        Glide.with(context).load(imageUrl).placeholder(R.drawable.placeholder_dark).override(500).dontAnimate().into(findViewById<CornerImageView>(R.id.avatarImageView))
        // The same image, blurred, is used as the header background
        Glide.with(context).load(imageUrl)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide apply its normal failure handling to the
                    // background target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Only a BitmapDrawable is blurred; an animated image or other drawable type
                    // is left to Glide's default handling.
                    val bitmap = (resource as? BitmapDrawable)?.bitmap ?: return false
                    // Blurs the bitmap and overlays white at alpha 200 of 255 before drawing it
                    // into the background view.
                    Blurry.with(context)
                        .color(Color.argb(200, 255, 255, 255))
                        .from(bitmap).into(findViewById<ImageView>(R.id.backgroundImage))
                    // Returning true tells Glide the result is handled, so it does not also set
                    // the unblurred drawable on the same background view.
                    return true
                }

            }).override(500).dontAnimate().into(findViewById<ImageView>(R.id.backgroundImage))
    }
}
