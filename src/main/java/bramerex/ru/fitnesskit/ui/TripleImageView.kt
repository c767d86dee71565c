/*
 * Shows each string of a list as a circular image in the root's children, in order. Strings that
 * start with "http" are loaded as URLs. Other non-empty strings become a small generated bitmap of
 * their first character, and empty strings are loaded as an empty model. Every load goes through
 * Glide, with the placeholder drawable used while loading and on errors.
 */
package bramerex.ru.fitnesskit.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import com.bumptech.glide.Glide
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.databinding.ComponentInClubTripleImageBinding

class TripleImageView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

    val binding: ComponentInClubTripleImageBinding = ComponentInClubTripleImageBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Entry i goes to root child i, and the cast assumes that child is an ImageView. A shorter
     * list leaves the remaining slots with their previous images.
     */
    fun setImages(images: List<String>) {
        try {
            images.forEachIndexed { index, image ->
                Glide.with(this)
                    .load(if (image.startsWith("http")) image else if (image.isNotEmpty()) makeWordBitmap(
                        image
                    ) else "")
                    .error(R.drawable.avatar_placeholder)
                    .placeholder(R.drawable.avatar_placeholder)
                    .circleCrop()
                    .into(binding.root[index] as ImageView)
            }
        } catch (e: IndexOutOfBoundsException) {
            // images beyond the available image views are ignored
        }
    }

    /**
     * Draws a 24x24 ARGB bitmap: a light-gray circle with the word's first character drawn over it
     * in gray at the default text size. It is called only for non-empty words, so first() always
     * has a character.
     */
    private fun makeWordBitmap(word: String): Bitmap {
        val textPaint =
            Paint().apply {
                color = Color.GRAY
            }
        val circlePaint = Paint().apply {
            color = Color.LTGRAY
        }
        val bitmap = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawCircle(13f, 11f, 14f, circlePaint)
        canvas.drawText(word.first().toString(), 8f, 16f, textPaint)
        return bitmap
    }

}
