/*
 * Wraps a ViewPager2 of weeks built by WeeksAdapter with a header holding the month name, a back
 * button and a gym label. The adapter is replaced on every configure call, so selection, lesson
 * days and the day click listener live in whichever adapter is current. setDayClickedListener must
 * therefore come after configure, or its listener stays on the discarded adapter. Selection
 * crosses the API as a flat day index, week * 7 + day, and is saved and restored through State.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.view.weeks_picker_view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import java.util.Date
import java.util.Locale
import bramerex.ru.fitnesskit.databinding.WeeksPickerViewV2Binding
import bramerex.ru.fitnesskit.util.MonthStandaloneNameFormatter

class WeeksPickerView constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Placeholder with both dates equal to now, giving one week until configure supplies real
     * ones.
     */
    private var weeksAdapter = WeeksAdapter(context, Date(), Date())
    private var listener: PickerClickListener? = null
    private val binding: WeeksPickerViewV2Binding

    init {
        val inflater = LayoutInflater.from(context)
        binding = WeeksPickerViewV2Binding.inflate(inflater, this, true)
        initMonthName()
    }

    @JvmOverloads
    constructor(context: Context) : this(context, null, 0)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    override fun onSaveInstanceState(): Parcelable? {
        return State(
                getSelectedDay(),
                super.onSaveInstanceState()
        )
    }

    /**
     * Restore applies the saved index to the current adapter; a later configure builds a new
     * adapter that reselects today.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        (state as? State)?.let {
            selectDay(it.dayNumber)
            super.onRestoreInstanceState(it.superState)
        } ?: super.onRestoreInstanceState(state)
    }

    fun setBackClickListener(listener: PickerClickListener) {
        this.listener = listener
    }

    fun hideBackButton(hide: Boolean) {
        binding.backImage.visibility = if (hide) GONE else VISIBLE
    }

    /**
     * Inverse of selectDay: week 2, day 4 gives 18.
     */
    fun getSelectedDay(): Int {
        return weeksAdapter.selectedWeek * 7 + weeksAdapter.selectedDay
    }

    fun configure(currentDate: Date, endDate: Date, lessonHasDays: List<String> = listOf()) {
        // The listener is read when clicked, so setBackClickListener may be called before or after
        // configure.
        binding.backImage.setOnClickListener {
            listener?.backClicked()
        }
        weeksAdapter = WeeksAdapter(context, currentDate, endDate).apply {
            updateLessonHasDays(lessonHasDays)
        }
        binding.weeksViewPager.adapter = weeksAdapter
    }

    fun updateLessonHasDays(daysWithLesson: List<String>) {
        weeksAdapter.updateLessonHasDays(daysWithLesson)
    }

    fun selectDay(position: Int) {
        weeksAdapter.selectDay(position)
        // Moves the pager to the week of the chosen day; the full refresh then redraws the
        // highlight on every page.
        binding.weeksViewPager.currentItem = weeksAdapter.selectedWeek
        weeksAdapter.notifyDataSetChanged()
    }

    fun setDayClickedListener(listener: WeekView.DayClickListener) {
        weeksAdapter.dateClickListener = listener
    }

    fun setChangeClubListener(listener: WeekView.ChangeClubListener){
        binding.gym.visibility = VISIBLE
        binding.gym.setOnClickListener { listener.onClick() }
    }

    fun setGymName(name: String){
        binding.gym.text = name
    }

    fun getDaysCount(): Int = weeksAdapter.getDaysCount()

    fun showTopLayout(show: Boolean) {
        binding.topLayout.visibility = if (show) VISIBLE else GONE
    }

    private fun initMonthName() {
        binding.weeksViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Reads currentItem rather than position, and labels the header with the
                // uppercased month of that week's middle date.
                val date = weeksAdapter.getWeekMiddleDate(binding.weeksViewPager.currentItem)
                binding.month.text = MonthStandaloneNameFormatter.format(date).uppercase(Locale.getDefault())
            }
        })
    }
}
