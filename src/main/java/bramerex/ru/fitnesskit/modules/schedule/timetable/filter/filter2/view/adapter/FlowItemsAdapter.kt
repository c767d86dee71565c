/*
 * Shows one list of strings as chips in a RecyclerView and reports taps on them. Every chip
 * reports the same group string, which the caller passes in, together with the tapped item's text.
 * Chip backgrounds are tinted with the primary colour from Settings.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.filter2.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.util.UIUtils

/**
 * The group string is handed back unchanged on every click. Callers use it to tell which section a
 * chip belongs to.
 */
class FlowItemsAdapter(
    private val group: String,
    private val items: List<String>,
    private val listener: ClickListener?
) : RecyclerView.Adapter<FlowItemsAdapter.ViewHolder>() {

    class ViewHolder(
        val view: View
    ): RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.name_flow_item, parent, false)
        /**
         * This mutates the inflated view's background drawable once, when the holder is created,
         * so recycled holders keep the tint.
         */
        UIUtils.setColorDrawable(Settings.COLOR_PRIMARY, view.background)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int  = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.view.findViewById<TextView>(R.id.title).text = item
        // The listener is set again on every bind, so a recycled holder always reports the item at
        // its current position. When the listener is null, taps do nothing.
        holder.view.setOnClickListener {
            listener?.clicked(group, item)
        }
    }

    interface ClickListener {
        fun clicked(group: String, title: String)
    }
}
