/*
 * An image view that loads an image URL through Glide as a circular crop and falls back to a gray
 * colour when the URL is null. It stores a width and height, set from XML integer attributes or
 * from setters. updateImageHeight uses them to size the view to the screen width at that aspect
 * ratio.
 */
package bramerex.ru.fitnesskit.ui

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.bumptech.glide.Glide
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.util.UIUtils

class FKImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ImageView(context, attrs, defStyleAttr) {

    private var _imageHeight : Int = 0
    private var _imageWidth : Int = 0

    init {
        // The dimensions are read before setImage, though loading does not use them.
        context.theme.obtainStyledAttributes(attrs, R.styleable.FKImageView, 0, 0).apply {
            try {
                _imageWidth = getInt(R.styleable.FKImageView_imageWidth,0)
                _imageHeight = getInt(R.styleable.FKImageView_imageHeight, 0)
                setImage(getString(R.styleable.FKImageView_image))
            } finally {
                recycle()
            }
        }
    }

    /**
     * Only stores the value; the layout changes only when updateImageHeight is called.
     */
    fun setImageWidth(imageWidth: Int) {
        _imageWidth = imageWidth
    }

    fun setImageHeight(imageHeight: Int) {
        _imageHeight = imageHeight
    }

    /**
     * Needs both dimensions non-zero, an Activity context and existing layout params; otherwise it
     * does nothing. Example: 400×300 on a 1080px-wide screen gives height 300 × 1080 / 400 = 810.
     */
    fun updateImageHeight() {
        if (_imageHeight != 0 && _imageWidth != 0) {
            val params = layoutParams
            val activity = context as? Activity
            if (activity != null) {
                val width = UIUtils.getScreenSize(activity).x
                if (params != null) {
                    params.height = ((_imageHeight * width).toFloat() / _imageWidth).toInt()
                    params.width = width
                    // Reassigning the params makes the view apply the new size.
                    layoutParams = params
                }
            }
        }
    }

    fun setImage(imageUrl: String?){
        if (imageUrl!=null)
            // override(500) asks Glide for a 500-pixel square, which circleCrop then cuts to a
            // circle.
            Glide.with(context)
                .load(imageUrl)
                .override(500)
                .circleCrop()
                .dontAnimate()
                .into(this)
        else setImageResource(R.color.gray200)
    }
}
