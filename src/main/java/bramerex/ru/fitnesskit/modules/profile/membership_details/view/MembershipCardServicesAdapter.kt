/*
 * Shows the services included in a membership as a RecyclerView list. setData replaces the whole
 * backing list and redraws it, and clear empties it. Each row's holder writes the service name and
 * a count line. When the service has an end date, the count line joins the count with the
 * formatted date; otherwise, or if formatting throws, it shows the bare count.
 */
package bramerex.ru.fitnesskit.modules.profile.membership_details.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.synthetic.main.membership_card_service_item.view.*

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.base.entity.Service
import bramerex.ru.fitnesskit.util.DateSmallFormatter

/**
 * @desc Адаптер для списка доступных услуг, доступных по абонементу
 */
internal class MembershipCardServicesAdapter :
    RecyclerView.Adapter<MembershipCardServicesAdapter.MembershipCardServicesHolder>() {

    private val items: MutableList<Service> = mutableListOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MembershipCardServicesHolder =
        MembershipCardServicesHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.membership_card_service_item, parent, false)
        )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: MembershipCardServicesHolder, position: Int) {
        holder.bind(items[position])
    }

    fun setData(data: List<Service>?) {
        // A null list is ignored, so the rows already shown stay in place; an empty list clears
        // them.
        data?.let {
            items.clear()
            items.addAll(it)
            notifyDataSetChanged()
        }
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    inner class MembershipCardServicesHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: Service) {
            itemView.tvServiceName.text = item.name
            // A service with an empty id and a count of exactly 0.0 shows no number; any other
            // count is truncated to a whole number, e.g. 2.7 shows as 2.
            val count =
                if (item.id.isEmpty() && item.count == 0.0) ""
                else item.count.toInt().toString()
            item.endDate?.let { endDate ->
                try {
                    itemView.tvCount.text = FitnessKitApp.appContext.getString(
                        R.string.purchased_services_end_date,
                        count, DateSmallFormatter.format(endDate)
                    )
                } catch (e: Exception) {
                    itemView.tvCount.text = count
                }
            } ?: kotlin.run {
                itemView.tvCount.text = count
            }
        }

    }

}
