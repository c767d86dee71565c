/*
 * Shows freeze periods in a RecyclerView. Each adapter is fixed at construction to show either
 * current freezes (ACTUAL_FREEZE) or past freezes (PREVIOUS_FREEZE). Assigning freezeDays redraws
 * the whole list. Each row shows the date range and an inclusive day count. Only rows in a
 * current-freeze adapter pass taps to the listener for defrosting.
 */
package bramerex.ru.fitnesskit.modules.profile.freeze3.view.freezeHistory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.databinding.FreezedDaysItemLayoutBinding
import bramerex.ru.fitnesskit.modules.profile.freeze3.model.entity.FreezeDate
import bramerex.ru.fitnesskit.util.DateFormatter
import bramerex.ru.fitnesskit.util.getDiffDaysBetweenTwoDates

class FreezeHistoryAdapter(private val freezeDayType: Int, val listener: FreezeItemClickListener): RecyclerView.Adapter<FreezeHistoryAdapter.FreezeViewHolder>() {
	var freezeDays: List<FreezeDate> = listOf()
		set(value) {
			field = value
			// The whole list is refreshed with no diffing, so every visible row is rebound and its
			// click listener captures the new position.
			notifyDataSetChanged()
		}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FreezeViewHolder {
		val itemBinding = FreezedDaysItemLayoutBinding.inflate(
			LayoutInflater.from(parent.context),
			parent,
			false
		)

		return FreezeViewHolder(itemBinding)
	}

	override fun onBindViewHolder(holder: FreezeViewHolder, position: Int) {
		holder.bind(freezeDays[position], freezeDayType)
		holder.itemView.setOnClickListener {
			// In a PREVIOUS_FREEZE adapter the tap is swallowed and nothing reaches the listener.
			if (freezeDayType == ACTUAL_FREEZE) listener.onDefrostClick(freezeDays[position])
		}
	}

	override fun getItemCount(): Int = freezeDays.size

	class FreezeViewHolder(private val binding: FreezedDaysItemLayoutBinding): RecyclerView.ViewHolder(binding.root) {
		fun bind(day: FreezeDate, freezeDayType: Int) {
			val dayDuration = day.startDate + " - " + day.endDate

			//число дней заморозки(включая дедлайн)
			val freezeDate: Date? = DateFormatter.parse(day.startDate)
			val endDate: Date? = DateFormatter.parse(day.endDate)
			// A date that fails to parse falls back to the current time. The +1 adds the end day
			// to the count.
			val freezeDaysCount = getDiffDaysBetweenTwoDates(freezeDate ?: Date(), endDate ?: Date()).toInt().plus(1).toString()

			binding.freezedDaysDurationText.text = dayDuration
			binding.freezeDaysCountText.text = FitnessKitApp.appContext.getString(R.string.freeze_days_left_days_count_text, freezeDaysCount)

			// freezeDayType never changes within one adapter, so a recycled row never needs the
			// icon tint or hidden cancel text put back.
			if (freezeDayType == PREVIOUS_FREEZE) {
				binding.freezeLockIcon.setColorFilter(FitnessKitApp.appContext.resources.getColor(R.color.freeze_history_header_text_color))
				binding.cancelFreezeText.visibility = View.GONE
			}
		}
	}

	interface FreezeItemClickListener {
		fun onDefrostClick(day: FreezeDate)
	}

	companion object {
		const val ACTUAL_FREEZE = 0
		const val PREVIOUS_FREEZE = 1
	}
}
