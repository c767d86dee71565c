/*
 * Shows up to five circular avatars and, when more are given, a "+N" counter for the rest.
 * setImages decides how many slots to fill, and initImages maps each index to a slot. A value that
 * is not a URL becomes a letter bitmap via makeWordBitmap, and the result is handed to Glide.
 */
package bramerex.ru.fitnesskit.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.databinding.ComponentUserFriendsFiveImageViewBinding

class FiveImageView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

    val binding =
        ComponentUserFriendsFiveImageViewBinding.inflate(LayoutInflater.from(context), this, true)

    companion object {
        const val IMAGES_COUNT = 5
    }

    /**
     * With seven entries the counter reads "+2" and only the first five are loaded. Exceptions
     * raised while filling slots are caught and ignored, so slots filled before the exception keep
     * their images.
     */
    fun setImages(images: List<String>) {
        try {
            if (images.size <= IMAGES_COUNT) {
                for (i in images.indices) {
                    initImages(i, images[i])
                }
            } else {
                binding.moreThanFiveCountText.visibility = View.VISIBLE
                binding.moreThanFiveCountText.text = "+${(images.size - IMAGES_COUNT)}"
                for (i in 0 until IMAGES_COUNT) {
                    initImages(i, images[i])
                }
            }
        } catch (ignored: Exception) {
        }
    }

    private fun initImages(index: Int, imageUrl: String) {
        // Indices 0 to 3 pick image1 to image4; any other index falls through to image5.
        val image = when ("image${index + 1}") {
            "image1" -> binding.image1
            "image2" -> binding.image2
            "image3" -> binding.image3
            "image4" -> binding.image4
            else -> binding.image5
        }
        image.visibility = View.VISIBLE
        // Non-URL values are drawn as a circle with their first letter
        val url = if (imageUrl.startsWith("http")) {
            imageUrl
        } else {
            // An empty value reaches Glide as an empty string, so load receives either a String or
            // a Bitmap.
            if (imageUrl.isNotEmpty()) {
                makeWordBitmap(imageUrl)
            } else ""
        }
        Glide.with(this).load(url)
            .error(R.drawable.avatar_placeholder)
            .placeholder(R.drawable.avatar_placeholder)
            .circleCrop().into(image)
    }

    private fun makeWordBitmap(word: String): Bitmap {
        val textPaint = Paint()
        textPaint.color = Color.GRAY
        val circlePaint = Paint()
        circlePaint.color = Color.LTGRAY
        // Draws a light gray circle with the word's first character in gray on a fixed-size
        // bitmap. The caller passes only non-empty words, since first() would throw otherwise.
        val bitmap: Bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawCircle(13f, 11f, 14f, circlePaint)
        canvas.drawText("${word.first()}", 8f, 16f, textPaint)
        return bitmap
    }
}
