/*
 * Supplies a pager with one WeekView page per week, counted from the start of the week holding
 * currentDate through the week holding endDate. Every day has a flat index, week * 7 + day in
 * week. The selection is kept as the pair selectedWeek and selectedDay, which clicks, selectDay
 * and selectToday all write. Each change calls notifyDataSetChanged so every page redraws its
 * highlight.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.view.weeks_picker_view

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import bramerex.ru.fitnesskit.util.getStartOfWeek

class WeeksAdapter(
  private val context: Context,
  private val currentDate: Date,
  private val endDate: Date
) : RecyclerView.Adapter<WeeksAdapter.ViewHolder>() {

  companion object {
    private const val DAYS_IN_WEEK = 7

    /**
     * Offsets by days, not weeks, so position here is the flat day index: position 9 gives the day
     * at index 2 of week 1.
     */
    fun getDate(position: Int, now: Date): Date {
      val calendar = Calendar.getInstance()
      calendar.time = getStartOfWeek(now)
      calendar.add(Calendar.DATE, position)
      return calendar.time
    }
  }

  var dateClickListener: WeekView.DayClickListener? = null
  var selectedDay = 0
  var selectedWeek = 0

  private val start: Date
  private val weeksCount: Int
  private val daysWithLessons = mutableListOf<String>()

  /**
   * start has to be set before selectToday, which measures from it. Example: endDate 20 days after
   * start gives 20 / 7 = 2, plus 1, so 3 pages and 21 days.
   */
  init {
    start = getStartOfWeek(currentDate)
    selectToday()
    weeksCount = (getDaysDiff(start, endDate) / DAYS_IN_WEEK) + 1
  }

    /**
     * Whole days, truncated from the millisecond difference, so 47 hours counts as 1.
     */
    private fun getDaysDiff(startDate: Date, endDate: Date): Int {
      val diff = endDate.time - startDate.time
      return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS).toInt()
    }

  fun selectToday() {
    selectedDay = getDaysDiff(start, currentDate)
    selectedWeek = 0
  }

  fun selectDay(day: Int) {
    selectedWeek = day / DAYS_IN_WEEK
    selectedDay = day % DAYS_IN_WEEK
  }

  fun getDaysCount(): Int = weeksCount * DAYS_IN_WEEK

  /**
   * Adds three days (7 / 2 in integer division) to the week start, so a week crossing a month
   * border reports the month of its fourth day.
   */
  fun getWeekMiddleDate(weekNumber: Int): Date {
    val date = Calendar.getInstance()
    date.time = start
    date.add(Calendar.WEEK_OF_YEAR, weekNumber)
    date.add(Calendar.DAY_OF_YEAR, DAYS_IN_WEEK / 2)
    return date.time
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    return ViewHolder(bramerex.ru.fitnesskit.modules.schedule.timetable.view.weeks_picker_view.WeekView(context).apply {
      layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    })
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val date = Calendar.getInstance()
    date.time = start
    date.add(Calendar.WEEK_OF_YEAR, position)
    // The click captures this page's position. notifyDataSetChanged then rebinds the other pages
    // with null, so only this week shows a selection.
    holder.view.setDayClickListener(object  : WeekView.DayClickListener {
      override fun onClick(day: Int) {
        selectedDay = day
        selectedWeek = position
        dateClickListener?.onClick(selectedWeek * DAYS_IN_WEEK + day)
        notifyDataSetChanged()
      }
    })
    val selected = if (selectedWeek == position) {
      selectedDay
    } else {
      null
    }
    holder.view.configure(date, selected, daysWithLessons)
  }

  fun updateLessonHasDays(daysWithLesson: List<String>) {
    daysWithLessons.clear()
    daysWithLessons.addAll(daysWithLesson)
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int {
    return weeksCount
  }
  class ViewHolder(val view: WeekView) : RecyclerView.ViewHolder(view)
}
