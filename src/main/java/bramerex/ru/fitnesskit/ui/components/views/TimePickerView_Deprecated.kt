/*
 * A custom LinearLayout that inflates a set of 18 tag-numbered radio buttons plus morning, day and
 * evening period buttons, labels the slot buttons with the times of the chosen period and disables
 * slots that fall in busy intervals. Choosing a period relabels the buttons through setTime,
 * clears unchecked selections and re-applies the stored busy labels. setBusyTime expands each
 * BusyTime into slot labels held in busyTimeList, and those labels are matched against button
 * text, so buttons must be labelled before busy times are applied. getSelectTime reads the label
 * of the checked button.
 */
package bramerex.ru.fitnesskit.ui.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton

import androidx.core.content.ContextCompat

import java.util.ArrayList
import java.util.Calendar

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.modules.personal_training.PersonalTrainingSettings
import bramerex.ru.fitnesskit.modules.personal_training.model.entity.BusyTime
import bramerex.ru.fitnesskit.util.TimeFormatter

//TODO: use TimePickerView instead
@Deprecated(message = "use TimePickerView instead")
class TimePickerView_Deprecated(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs), View.OnClickListener {

    /**
     * Slot buttons in tag order 0..17; list position decides which time each button shows in
     * setTime.
     */
    private val buttonArrayList = ArrayList<RadioButton>()
    /**
     * Busy slot labels kept across period switches, so each period change can disable matching
     * slots again.
     */
    private val busyTimeList = ArrayList<String>()
    private val buttonCount = 18

    init {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.time_picker_view, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        for(i in 0 until buttonCount){
            // Buttons are looked up by their string tag, so the layout must tag them "0" through
            // 17.
            val view = findViewWithTag<RadioButton>(i.toString())
            buttonArrayList.add(view)
        }

        // Only the tapped button stays checked
        buttonArrayList.forEach {
            // Tags are compared, so a tap unchecks every other button while the tapped one keeps
            // the state the RadioButton gave it.
            it.setOnClickListener { rb ->
                buttonArrayList
                    .filter { button ->
                        button.tag != rb.tag
                    }.forEach { button ->
                        button.isChecked = false
                    }
            }
        }

        findViewById<Button>(R.id.morning).setOnClickListener(this)
        findViewById<Button>(R.id.day).setOnClickListener(this)
        findViewById<Button>(R.id.evening).setOnClickListener(this)
        // Runs onClick once so the morning slots are labelled and highlighted before the view is
        // first shown.
        findViewById<Button>(R.id.morning).performClick()
    }

    private fun clearChecked() {
        // Only enabled buttons are unchecked; a disabled slot keeps whatever checked state it had.
        buttonArrayList.forEach { button ->
            if (button.isEnabled) {
                button.isChecked = false
            }
        }
    }

    override fun onClick(v: View?) {
        val id = v?.id

        when (id) {
            R.id.morning -> {
                findViewById<Button>(R.id.morning).setTextColor(Settings.COLOR_PRIMARY)
                findViewById<Button>(R.id.day).setTextColor(ContextCompat.getColor(context, R.color.textDayGrey500NightGrey400))
                findViewById<Button>(R.id.evening).setTextColor(ContextCompat.getColor(context, R.color.textDayGrey500NightGrey400))

                // Labels must be set before performBusyTime, since busy slots are found by
                // matching button text.
                setMorningTime()
                clearChecked()
                performBusyTime(busyTimeList)
            }
            R.id.day -> {
                findViewById<Button>(R.id.morning).setTextColor(ContextCompat.getColor(context, R.color.textDayGrey500NightGrey400))
                findViewById<Button>(R.id.day).setTextColor(Settings.COLOR_PRIMARY)
                findViewById<Button>(R.id.evening).setTextColor(ContextCompat.getColor(context, R.color.textDayGrey500NightGrey400))

                setDayTime()
                clearChecked()
                performBusyTime(busyTimeList)
            }
            R.id.evening -> {
                findViewById<Button>(R.id.morning).setTextColor(ContextCompat.getColor(context, R.color.textDayGrey500NightGrey400))
                findViewById<Button>(R.id.day).setTextColor(ContextCompat.getColor(context, R.color.textDayGrey500NightGrey400))
                findViewById<Button>(R.id.evening).setTextColor(Settings.COLOR_PRIMARY)

                setEveningTime()
                clearChecked()
                performBusyTime(busyTimeList)
            }
        }
    }

    /**
     * Steps the calendar by MINUTES_INTERVAL once per button, whether or not it is shown; the end
     * time is inclusive because only times after it are hidden. For example, with start 8:00, end
     * 10:00 and a 60-minute interval, buttons 0..2 show 8:00, 9:00 and 10:00 and buttons 3..17 are
     * hidden, keeping their old text.
     */
    private fun setTime(startTimeStr: String, endTimeStr: String) {
        val startTime = TimeFormatter.parse(startTimeStr)
        val endTime = TimeFormatter.parse(endTimeStr)

        val calendar = Calendar.getInstance()
        calendar.time = startTime

        buttonArrayList.forEach { button ->
            if (calendar.time.after(endTime)) {
                button.visibility = View.GONE
            } else {
                button.visibility = View.VISIBLE
                button.text = TimeFormatter.format(calendar.time)
            }

            calendar.add(Calendar.MINUTE, PersonalTrainingSettings.MINUTES_INTERVAL)
        }
    }


    /**
     * The end time is exclusive: an interval of 10:00 to 11:00 with a 30-minute step yields only
     * 10:00 and 10:30.
     */
    fun getBusyTimeList(busyTime: BusyTime): List<String> {
        val busyTimeList = ArrayList<String>()

        val startTime = TimeFormatter.parse(busyTime.startTime)
        val stopTime = TimeFormatter.parse(busyTime.endTime)

        val calendar = Calendar.getInstance()
        calendar.time = startTime

        while (calendar.time.before(stopTime)) {
            val time: String = TimeFormatter.format(calendar.time)
            busyTimeList.add(time)
            calendar.add(Calendar.MINUTE, PersonalTrainingSettings.MINUTES_INTERVAL)
        }

        return busyTimeList
    }

    /**
     * Replaces rather than appends to the stored busy labels.
     */
    fun setBusyTime(busyTimeList: List<BusyTime>) {
        this.busyTimeList.clear()
        clearChecked()

        busyTimeList.forEach {
            this.busyTimeList.addAll(getBusyTimeList(it))
        }

        performBusyTime(this.busyTimeList)
    }

    /**
     * Re-enables every slot first, then disables the first button whose text equals each busy
     * label; labels outside the current period match nothing and are ignored.
     */
    fun performBusyTime(busyTime: List<String>) {
        buttonArrayList.forEach {
            it.isEnabled = true
        }

        busyTime.forEach { busy ->
            buttonArrayList.firstOrNull {
                it.text.toString() == busy
            }?.isEnabled = false
        }
    }

    private fun setMorningTime() {
        setTime(
            PersonalTrainingSettings.MORNING_START_TIME,
            PersonalTrainingSettings.MORNING_END_TIME
        )
    }


    private fun setDayTime() {
        setTime(
            PersonalTrainingSettings.DAY_START_TIME,
            PersonalTrainingSettings.DAY_END_TIME
        )
    }


    private fun setEveningTime() {
        setTime(
            PersonalTrainingSettings.EVENING_START_TIME,
            PersonalTrainingSettings.EVENING_END_TIME
        )
    }

    /**
     * When nothing is checked, the safe call yields null and toString turns it into the string
     * "null".
     */
    fun getSelectTime(): String {
        return buttonArrayList.firstOrNull { it.isChecked }?.text.toString()
    }

}
