/*
 * Binds promotions to RecyclerView rows and reports row interactions to a
 * PromotionCardClickListener. Each row shows a title, a description, an action button and an image
 * loaded with Glide. The button opens a chat when a promotion has no URL and shows more
 * information otherwise. Touches on a row are passed on with the row's position and whatever
 * bitmap has loaded so far. setPromotions replaces the whole list.
 */
package bramerex.ru.fitnesskit.modules.promotions.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.promotions.presenter.PromotionData
import bramerex.ru.fitnesskit.ui.DefaultButton
import bramerex.ru.fitnesskit.util.makePhoneNumbersLinkedable

class PromotionsAdapter(
    private var promotions: List<PromotionData>,
    private val cardClickListener: PromotionCardClickListener,
    private val context: Context,
    private val fragment: Fragment
) : RecyclerView.Adapter<PromotionsAdapter.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.promotion_item_v3, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        // The bind-time position is captured by the row's touch listener and image target, and
        // they report it until the row is bound again.
        holder.bind(position, promotions[position])

    }

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Holds the Glide target of the last bind, so the next bind on this recycled holder can
         * cancel it first.
         */
        private var imageTarget: SimpleTarget<Bitmap>? = null

        fun bind(position: Int, promotion: PromotionData) {

            view.findViewById<TextView>(R.id.title).text = promotion.name
            view.findViewById<TextView>(R.id.description).text = promotion.description
            view.findViewById<TextView>(R.id.description).makePhoneNumbersLinkedable()
            view.findViewById<ImageView>(R.id.closeDescriptionButton).setOnClickListener {
                cardClickListener.closeDescriptionClicked()
            }

            // A null or empty url picks the chat action. For example, url "" shows the
            // write-to-chat label and calls writeToChatClicked.
            if (promotion.url.isNullOrEmpty()) {
                view.findViewById<DefaultButton>(R.id.moreButton).text =
                    context.getString(R.string.promotions_button_text_write_to_chat)
                view.findViewById<DefaultButton>(R.id.moreButton).setOnClickListener {
                    cardClickListener.writeToChatClicked(promotion)
                }
            } else {
                view.findViewById<DefaultButton>(R.id.moreButton).text = context.getString(R.string.promotions_button_text_more)
                view.findViewById<DefaultButton>(R.id.moreButton).setOnClickListener {
                    cardClickListener.moreInfoClicked(promotion)
                }
            }
            // Shared by the touch listener and the image target below. It stays null until the
            // bitmap arrives, so touches before loading report a null bitmap.
            var bitmapItem: Bitmap? = null
            view.setOnTouchListener { v, event ->
                cardClickListener.touchEvent(v, event, bitmapItem, position)
                // Returning true consumes each event, including the initial down, so the listener
                // receives the rest of the gesture.
                true
            }


            val finishTarget1: SimpleTarget<Bitmap> = object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    view.findViewById<ImageView>(R.id.imageView)?.setImageBitmap(resource)
                    // Also hands the bitmap, its URL and the row position to the listener for the
                    // description image.
                    cardClickListener.updateDescriptionImage(promotion.imageUrl, resource, position)
                    bitmapItem = resource
                }

                // A cleared load's bitmap goes back to Glide, so the row stops showing and keeping it.
                override fun onLoadCleared(placeholder: Drawable?) {
                    view.findViewById<ImageView>(R.id.imageView)?.setImageDrawable(placeholder)
                    bitmapItem = null
                }
            }

            // Clears the previous bind's load first, so a slower, stale image cannot land on a
            // recycled row. Clearing triggers that target's onLoadCleared.
            imageTarget?.let { Glide.with(context).clear(it) }
            imageTarget = finishTarget1

            Glide
                .with(context)
                .asBitmap()
                .load(promotion.imageUrl)
                .placeholder(R.drawable.placeholder)
                .dontAnimate()
                .into(finishTarget1)

        }
    }

    fun setPromotions(promotionsList: List<PromotionData>) {
        promotions = promotionsList
        // Redraws every row, because no diff of the old and new lists is computed.
        notifyDataSetChanged()
    }

    interface PromotionCardClickListener {
        fun touchEvent(v: View, event: MotionEvent, bitmap: Bitmap?, position: Int)
        fun updateDescriptionImage(imageUrl: String, bitmap: Bitmap, position: Int)
        fun moreInfoClicked(promotion: PromotionData)
        fun writeToChatClicked(promotion: PromotionData)
        fun closeDescriptionClicked()
    }

    override fun getItemCount(): Int {
        return promotions.size
    }

}
