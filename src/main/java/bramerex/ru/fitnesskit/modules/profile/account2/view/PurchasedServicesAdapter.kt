/*
 * RecyclerView adapter that shows a list of Service entries, one row per service. Each row shows
 * the service name and count. When an end date exists, the count text becomes the count followed
 * by "до" and the formatted date. setData and clear change the backing list and then redraw every
 * row. The holder looks up its TextViews on each bind.
 */
package bramerex.ru.fitnesskit.modules.profile.account2.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.entity.Service
import bramerex.ru.fitnesskit.util.DateSmallFormatter

class PurchasedServicesAdapter : RecyclerView.Adapter<PurchasedServicesAdapter.PurchasedServicesHolder>() {

    /**
     * Backing list that is owned by the adapter, so callers only change it through setData or
     * clear.
     */
    private val items: MutableList<Service> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchasedServicesHolder {
        return PurchasedServicesHolder(
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.membership_card_service_item, parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: PurchasedServicesHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * A null argument is ignored, so the current rows stay on screen; a non-null list replaces all
     * items, and an empty list clears the rows.
     */
    fun setData(data: List<Service>?) {
        if (data != null) {
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    inner class PurchasedServicesHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: Service) {

            itemView.findViewById<TextView>(R.id.tvServiceName)
                    .text = item.name

            itemView.findViewById<TextView>(R.id.tvCount)
                    .text = item.count.toString()

            // With an end date, tvCount is overwritten after being set above; a count of 5 becomes
            // "5 до " followed by the formatted date.
            item.endDate?.let { endDate ->
                itemView.findViewById<TextView>(R.id.tvCount)
                        .text = "${item.count} до ${DateSmallFormatter.format(endDate)}"
            }
        }
    }
}
