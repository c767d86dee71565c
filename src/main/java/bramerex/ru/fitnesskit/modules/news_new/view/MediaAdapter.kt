/*
 * Builds each page in code as a bare ImageView, with no layout file, and loads it with Glide. A
 * null media list yields no pages.
 */
package bramerex.ru.fitnesskit.modules.news_new.view

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.news_new.model.entity.Media

/**
 * Pages of a post's media, one full-width image each; a tap hands the image address to the
 * listener.
 */
class MediaAdapter(
    private val media: List<Media>?,
    private val listener: RvClickListener
) : RecyclerView.Adapter<MediaAdapter.MediaViewHolder>() {

    interface RvClickListener {
        fun onImageClick(imageUrl: String)
    }

    class MediaViewHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder {
        val image = ImageView(parent.context)
        image.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT
        )
        /**
         * With width MATCH_PARENT and height WRAP_CONTENT, adjustViewBounds lets the height follow
         * the image's aspect ratio. For example, a 1200x800 photo in a 600px-wide list is 400px
         * tall.
         */
        image.adjustViewBounds = true
        return MediaViewHolder(image)
    }

    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        // A null list or a null file returns early and leaves the holder untouched, so a recycled
        // holder keeps its earlier image and click listener.
        val file = media?.get(position)?.file ?: return
        Glide.with(holder.image.context).load(file).placeholder(R.drawable.placeholder).into(holder.image)
        holder.image.setOnClickListener { listener.onImageClick(file) }
    }

    override fun getItemCount(): Int = media?.size ?: 0
}
