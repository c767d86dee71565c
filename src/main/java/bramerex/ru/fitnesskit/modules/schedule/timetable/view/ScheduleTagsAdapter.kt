package bramerex.ru.fitnesskit.modules.schedule.timetable.view

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.fitnesskit.modules.schedule.timetable.model.entity.ScheduleTagData

/** The tags of a timetable lesson row: each a small label on its tag colour. */
class ScheduleTagsAdapter : RecyclerView.Adapter<ScheduleTagsAdapter.ViewHolder>() {

    class ViewHolder(val view: TextView) : RecyclerView.ViewHolder(view)

    private val tags = mutableListOf<ScheduleTagData>()

    /**
     * The tags are copied into the adapter's own list, so later changes to the caller's list do
     * not show.
     */
    fun setTags(tags: List<ScheduleTagData>) {
        this.tags.clear()
        this.tags.addAll(tags)
        /**
         * This redraws every row, because nothing is diffed item by item.
         */
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(TextView(parent.context).apply { setPadding(12, 2, 12, 2) })

    override fun getItemCount() = tags.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tag = tags[position]
        holder.view.text = tag.tagTitle
        // A colour that does not parse leaves the label without a background.
        holder.view.background = try {
            // parseColor needs the "#" form, so the DTO's bare hex must get its "#" before it
            // reaches here.
            GradientDrawable().apply { cornerRadius = 12f; setColor(Color.parseColor(tag.tagColor)) }
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
