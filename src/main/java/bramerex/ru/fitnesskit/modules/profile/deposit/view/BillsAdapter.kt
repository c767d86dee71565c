/*
 * Adapter for a horizontal row of deposit cards. setData replaces the list, ignoring null, and
 * clear empties it; both redraw every item. addRecyclerView must be called before any bind. Each
 * bind uses that recycler view to attach a CarouselItemDecoration on the card's next global
 * layout, replacing the decoration at index 0. Cards show the account type, name and whole-number
 * balance, coloured from Settings.PRIMARY_TEXT_COLOR.
 */
package bramerex.ru.fitnesskit.modules.profile.deposit.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.Deposit

class BillsAdapter : RecyclerView.Adapter<BillsAdapter.BillsHolder>() {

    private val items = mutableListOf<Deposit>()
    /**
     * Because this is lateinit, binding before addRecyclerView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recyclerView: RecyclerView

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillsHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.deposit_bill_item, parent, false)

        return BillsHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BillsHolder, position: Int) {
        holder.bind(items[position])

        val itemView = holder.itemView
        // Every bind registers a fresh listener, so the decoration is reapplied each time a bound
        // card lays out.
        addItemDecoration(itemView, recyclerView)
    }

    fun addRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    /**
     * Returns null for a negative index or one past the end instead of throwing.
     */
    fun getItem(position: Int): Deposit? {
        if (position >= 0 && items.size > position) {
            return items[position]
        }
        return null
    }

    /**
     * A null list keeps the current items and sends no change notification.
     */
    fun setData(data: List<Deposit>?) {
        data?.also {
            items.clear()
            items.addAll(it)
            notifyDataSetChanged()
        }
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    private fun addItemDecoration(view: View, recyclerView: RecyclerView) {
        // The listener removes itself after one call, so each registration swaps the decoration
        // only once.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {

                // The two lines below should always be written, in order to
                // avoid programmatically adding the ItemDecoration multiple
                // times.
                if (recyclerView.itemDecorationCount > 0) {
                    recyclerView.removeItemDecorationAt(0)
                }

                // Inserting at index 0 keeps the decoration in the slot that the removal above
                // targets.
                recyclerView.addItemDecoration(CarouselItemDecoration(), 0)

                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    inner class BillsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: Deposit) {
            // ANDing with 0x99FFFFFF keeps the RGB bits and masks the alpha byte with 0x99. For
            // example, an opaque 0xFF202020 becomes 0x99202020.
            itemView.findViewById<TextView>(R.id.tvBillType).setTextColor(Settings.PRIMARY_TEXT_COLOR and 0x99FFFFFF.toInt())
            itemView.findViewById<TextView>(R.id.tvBillName).setTextColor(Settings.PRIMARY_TEXT_COLOR)
            itemView.findViewById<TextView>(R.id.tvBillAmount).setTextColor(Settings.PRIMARY_TEXT_COLOR)
            itemView.findViewById<TextView>(R.id.tvBillType).text = itemView.context.getString(
                if (item.bonus) {
                    R.string.bonus_account_title
                } else {
                    R.string.personal_account_title
                }
            )
            itemView.findViewById<TextView>(R.id.tvBillName).text = item.name
            // toInt drops the fraction, so a balance of 99.9 shows as "99". Bonus accounts get the
            // bonus symbol instead of the currency symbol.
            itemView.findViewById<TextView>(R.id.tvBillAmount).text =
                "${item.balance.toInt()} ${if (item.bonus) PaymentSettings.BONUS_SYMBOL else PaymentSettings.CURRENCY_SYMBOL}"
        }
    }
}
