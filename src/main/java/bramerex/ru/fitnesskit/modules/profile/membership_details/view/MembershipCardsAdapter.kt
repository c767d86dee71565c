/*
 * Shows membership cards in a RecyclerView, one card per MembershipCardViewModel, and reports taps
 * on each card's freeze control through freezeClickEvent. The host must call addRecyclerView
 * before any row is bound, because onBindViewHolder passes the stored recyclerView to a one-shot
 * layout listener that puts a MembershipCardItemDecoration at index 0. The public items list is
 * replaced by setData, changed in one slot by reInitMembership or emptied by clear, and each of
 * these redraws the whole list. Binding sets the colours, status badge, end-date texts, row width
 * and the optional addition note.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details.view

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.synthetic.main.membership_card_item.view.*

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.profile.membership_details.MembershipSettings
import bramerex.ru.fitnesskit.util.DateFormatter
import bramerex.ru.fitnesskit.util.getDiffDaysBetweenTwoDates

/**
 * @desc Адаптер для списка абонементов (Club Card)
 */
internal class MembershipCardsAdapter(
    val context: Context,
    val freezeClickEvent: () -> Unit
) :
    RecyclerView.Adapter<MembershipCardsAdapter.MembershipCardsHolder>() {

    /**
     * Set only by addRecyclerView; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recyclerView: RecyclerView
    val items = mutableListOf<MembershipCardViewModel>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MembershipCardsHolder =
        MembershipCardsHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.membership_card_item, parent, false)
        )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: MembershipCardsHolder, position: Int) {
        holder.bind(items[position], position)
        // Every bind registers another listener. When one fires, it removes whatever decoration
        // sits at index 0 and inserts a new one there, so repeated binds do not add more
        // decorations.
        holder.itemView.addItemDecoration(recyclerView)
    }

    fun addRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    /**
     * Returns an empty string for positions at or past the end, e.g. position 3 with 3 items gives
     * "".
     */
    fun getMembershipId(position: Int) = if (items.size > position) items[position].id else ""

    /**
     * A null list is ignored and the current cards stay; an empty list clears them.
     */
    fun setData(data: List<MembershipCardViewModel>?) {
        data?.let {
            items.clear()
            items.addAll(it)
            notifyDataSetChanged()
        }
    }

    /**
     * The position must lie in 0 until items.size, or the list assignment throws; all rows are
     * redrawn, not only the one at this position.
     */
    fun reInitMembership(position: Int, membership: MembershipCardViewModel) {
        items[position] = membership
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    private fun View.addItemDecoration(recyclerView: RecyclerView) {
        // Runs once after the next layout pass of this row, then unregisters itself.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (recyclerView.itemDecorationCount > 0) {
                    recyclerView.removeItemDecorationAt(0)
                }
                recyclerView.addItemDecoration(MembershipCardItemDecoration(), 0)
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun setupStatusTextAndBackground(status: String?,
                                             view: TextView
    ) {
        // Only the exact strings "Active" and "NotActive" are matched; null and every other value
        // get the frozen badge.
        when (status) {
            "Active" -> {
                view.text = context.getString(R.string.card_active)
                view.setTextColor(Color.parseColor("#191919"))
                view.setBackgroundResource(R.drawable.club_card_status_active_background)
            }
            "NotActive" -> {
                view.text =
                    context.getString(R.string.club_card_notactive)
                view.setTextColor(Color.parseColor("#B3B3B3"))
                view.setBackgroundResource(R.drawable.club_card_status_unactive_background)
            }
            else -> {
                view.text = context.getString(R.string.card_frozen)
                view.setTextColor(Color.parseColor("#ffffff"))
                view.setBackgroundResource(R.drawable.club_card_status_freesen_background)
            }
        }
    }

    inner class MembershipCardsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: MembershipCardViewModel, position: Int) {
            // The club colour is applied on every bind, so a reused holder always carries it.
            itemView.tvCardName.setTextColor(MembershipSettings.CLUB_CARD_COLOR)
            itemView.tvFreezeManage.setTextColor(MembershipSettings.CLUB_CARD_COLOR)
            itemView.tvLeftDays.setTextColor(MembershipSettings.CLUB_CARD_COLOR)
            itemView.tvExpiredPeriod.setTextColor(MembershipSettings.CLUB_CARD_COLOR)
            itemView.tvAddition.setTextColor(MembershipSettings.CLUB_CARD_COLOR)
            itemView.ivClock.setColorFilter(MembershipSettings.CLUB_CARD_COLOR)
            itemView.ivCalendar.setColorFilter(MembershipSettings.CLUB_CARD_COLOR)
            itemView.ivInfo.setColorFilter(MembershipSettings.CLUB_CARD_COLOR)
            ImageViewCompat.setImageTintList(
                itemView.ivClock,
                ColorStateList.valueOf(MembershipSettings.CLUB_CARD_COLOR)
            )
            ImageViewCompat.setImageTintList(
                itemView.ivCalendar,
                ColorStateList.valueOf(MembershipSettings.CLUB_CARD_COLOR)
            )

            //Имя абонемента
            itemView.tvCardName.text = item.name
            //Статус абонемента
            setupStatusTextAndBackground(item.status, view = itemView.tvStatus)
            //дата окончания, или неограничен
            itemView.tvLeftDays.text = ""
            // The texts and icons are reset first so that a recycled holder does not keep the
            // previous card's end date.
            itemView.tvExpiredPeriod.text = ""
            itemView.ivCalendar.visibility = View.GONE
            itemView.ivClock.visibility = View.GONE
            if (item.isPerpetual) {
                itemView.ivClock.visibility = if (item.isPerpetual) View.VISIBLE else View.GONE
                itemView.tvLeftDays.text = itemView.context.getString(R.string.is_perpetual)
            } else {
                // Without an end date, the days-left and valid-until texts stay empty and the
                // icons stay hidden.
                item.endDate?.let { endDate ->
                    //показать количество дней до окончания абонемента
                    val diffDays = getDiffDaysBetweenTwoDates(endDate).toInt() + 2
                    // The count shown is the day difference from getDiffDaysBetweenTwoDates plus
                    // 2, so a difference of 5 is shown as 7 days left.
                    val days = itemView.context.getString(
                        R.string.profile_membership_details_days_left_with_arguments,
                        diffDays
                    )
                    itemView.tvLeftDays.text = days

                    val expiredDate = itemView.context.getString(
                        R.string.profile_membership_details_valid_until_with_arguments,
                        DateFormatter.format(endDate)
                    )
                    itemView.tvExpiredPeriod.text = expiredDate

                    itemView.ivCalendar.visibility = View.VISIBLE
                    itemView.ivClock.visibility = View.VISIBLE
                }
            }

            // Every card except the last is set to 90% of the screen width, e.g. 1080 px gives 972
            // px. The last card keeps the width its layout params already have.
            if (position != (itemCount - 1)) {
                val layoutParams = itemView.layoutParams
                layoutParams.width =
                    (Resources.getSystem().displayMetrics.widthPixels * 0.9).toInt()
                itemView.layoutParams = layoutParams
            }

            // The info icon and the note are shown whenever additionText is non-null, even if it
            // is an empty string.
            if (item.additionText != null) {
                itemView.ivInfo.visibility = View.VISIBLE
                itemView.tvAddition.visibility = View.VISIBLE
                itemView.tvAddition.text = item.additionText
            } else {
                itemView.ivInfo.visibility = View.GONE
                itemView.tvAddition.visibility = View.GONE
            }

            // Every card calls the same callback, which takes no arguments, so the handler
            // receives no position or id from the tap.
            itemView.tvFreezeManage.setOnClickListener { freezeClickEvent.invoke() }
        }
    }
}
