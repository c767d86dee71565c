/*
 * A LinearLayout that shows up to 20 radio buttons of time slots for one room, split into morning,
 * day and evening tabs. onFinishInflate collects the buttons and wires the clicks. setBusyTime
 * loads a room's slots and starts on the morning tab. Each tab click relabels the buttons from
 * that tab's slot range, unchecks them and disables busy slots. Choosing a time unchecks the other
 * buttons and reports position, label and tab to the OnItemUpdateListener, so setBusyTime must run
 * before any time button is clicked.
 */
package bramerex.ru.fitnesskit.ui.components.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.radiobutton.MaterialRadioButton
import java.util.Calendar
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_result.model.dto.ResultRoom
import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_result.model.dto.TimeSlots
import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_result.utils.setDefColor
import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_result.view.OnItemUpdateListener
import bramerex.ru.fitnesskit.util.TimeFormatter
import bramerex.ru.fitnesskit.util.performClickBtn

class TimeShowerView(context: Context, attrs: AttributeSet?): LinearLayout(context, attrs), View.OnClickListener {

    /**
     * Filled in onFinishInflate in tag order "0" to "19", so index i is the button tagged i.
     */
    private val buttonArrayList = mutableListOf<RadioButton>()
    private var timeList : MutableList<TimeSlots> = mutableListOf()
    private val buttonCount = 20
    /**
     * Step in minutes between labels; a new value only shows after the next setTime, that is, the
     * next tab click.
     */
    private var interval = 30
    private lateinit var item: ResultRoom
    /**
     * Stays null until setBusyTime, and is passed as it stands to roomSelected.
     */
    private var position: Int? = null
    private lateinit var onItemUpdateListener: OnItemUpdateListener
    /**
     * Scratch buffer for the zero-padded slot time in performBusyTime.
     */
    private var sTime = "0"
    /**
     * Tab last chosen, reported with every time pick; set to "morning" by the click in
     * onFinishInflate.
     */
    private var timeDay = ""

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.time_shower_view, this)
    }

    fun setInterval (interval: Int) {
        this.interval = interval
    }

    @SuppressLint("ResourceType")
    fun setBusyTime(item: ResultRoom, position: Int, onItemUpdateListener: OnItemUpdateListener) {
        // Replaces the slots, so a view reused for another room shows only that room's slots.
        timeList.clear()
        timeList.addAll(item.time)
        this.item = item
        this.position = position
        this.onItemUpdateListener = onItemUpdateListener
        performBusyTime(timeList, "")
        // Clicking the morning tab relabels the buttons for this room and recomputes which are
        // disabled, replacing the result of the line above.
        findViewById<Button>(R.id.morning).performClick()
        findViewById<TextView>(R.id.studio_id).text = item.name
        // A room picked before gets its tab restored through performClickBtn, its border marked
        // and the button whose label equals timeClicked checked again.
        if (item.isSelected && item.timeClicked.isNotEmpty()) {
            performClickBtn(item.timeDay)
            findViewById<LinearLayout>(R.id.button_bg_border).setBackgroundResource(R.drawable.btn_border_selected)
            buttonArrayList.find { item.timeClicked == it.text }?.isChecked = true
        } else {
            clearClicked()
        }
    }

    private fun setTime(start: String, end: String) {
        val time1 = TimeFormatter.parse(start)
        val time2 = TimeFormatter.parse(end)

        // Example with interval 30 and the default 6:00 to 12:30: 14 buttons get labels from 6:00
        // to 12:30 and the last 6 become INVISIBLE, keeping their old text.
        val tempCalendar = Calendar.getInstance()
        tempCalendar.time = time1

        for (button in buttonArrayList) {
            if (tempCalendar.time.after(time2)) {
                button.visibility = View.INVISIBLE
            } else {
                button.visibility = View.VISIBLE
                button.text = TimeFormatter.format(tempCalendar.time)
            }
            tempCalendar.add(Calendar.MINUTE, interval)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Expects tags "0" to "19" in time_shower_view.
        for (i in 0 until buttonCount) {
            buttonArrayList.add(findViewWithTag(i.toString()))
        }

        for (button in buttonArrayList) {
            button.setOnClickListener { view ->
                buttonArrayList.filterNot {
                    it.tag == view.tag
                }.forEach {
                    it.isChecked = false
                }
                // Throws UninitializedPropertyAccessException if setBusyTime has not yet set
                // onItemUpdateListener.
                onItemUpdateListener.roomSelected(position, (view as MaterialRadioButton).text.toString(), timeDay)
            }
        }
        findViewById<Button>(R.id.morning).setOnClickListener(this)
        findViewById<Button>(R.id.day).setOnClickListener(this)
        findViewById<Button>(R.id.evening).setOnClickListener(this)
        // Runs before any room is set, so it shows the default range with nothing disabled.
        findViewById<Button>(R.id.morning).performClick()
    }

    override fun onClick(p0: View?) {
        when(p0?.id) {
            R.id.morning -> {
                findViewById<Button>(R.id.morning).setTextColor(ContextCompat.getColor(p0.context, R.color.black2))
                setDefColor(findViewById(R.id.day))
                setDefColor(findViewById(R.id.evening))
                // Labels change before clearChecked and performBusyTime, so busy slots are matched
                // against this tab's labels.
                setMorningTime()
                clearChecked()
                timeDay = "morning"
                performBusyTime(timeList, timeDay)
            }
            R.id.day -> {
                setDefColor(findViewById(R.id.morning))
                findViewById<Button>(R.id.day).setTextColor(ContextCompat.getColor(p0.context, R.color.black2))
                setDefColor(findViewById(R.id.evening))
                setDayTime()
                clearChecked()
                timeDay = "day"
                performBusyTime(timeList, timeDay)
            }
            R.id.evening -> {
                setDefColor(findViewById(R.id.morning))
                setDefColor(findViewById(R.id.day))
                findViewById<Button>(R.id.evening).setTextColor(ContextCompat.getColor(p0.context, R.color.black2))
                setEveningTime()
                clearChecked()
                timeDay = "evening"
                performBusyTime(timeList, timeDay)
            }
        }
    }

    private fun performBusyTime(
        timeList: List<TimeSlots>,
        typeTime: String
    ) {
        kotlin.run {

            // Re-enables all buttons first, so slots that were busy on the previous tab or room do
            // not stay disabled.
            buttonArrayList.forEach {
                it.isEnabled = true
            }
            timeList.forEach { time ->
                if (time.type == typeTime && time.isBusy) {
                    // Single-digit hours get a leading zero to match the button labels
                    if (time.time.length == 4) {
                        // Example: a busy "9:30" becomes "09:30" and disables the button with that
                        // label; five-character times are matched as they are.
                        sTime = "0"
                        sTime += time.time
                        run {
                            buttonArrayList.find {
                                it.text.toString() == sTime
                            }
                        }?.isEnabled = false
                    }
                    else {
                        run {
                            buttonArrayList.find {
                                it.text.toString() == time.time
                            }
                        }?.isEnabled = false
                    }
                }
            }
        }
    }

    private fun setEveningTime() {
        if (timeList.none { it.type == "evening" }) {
            // The same 6:00 to 12:30 default is used for all three tabs.
            setTime("6:00", "12:30")
        }
        else {
                timeList.filter { it.type == "evening" }.also{
                // Range comes from the first and last slot of this type, so slots must be in time
                // order; a room with none of this type gets the default range above.
                setTime(it.first().time, it.last().time)
            }
        }
    }

    private fun setDayTime() {
        if (timeList.none { it.type == "day" }) {
            setTime("6:00", "12:30")
        }
        else {
                // Same as setEveningTime but for "day" slots.
                timeList.filter { it.type == "day" }.also {
                setTime(it.first().time, it.last().time)
            }
        }
    }

    private fun setMorningTime() {
        if (timeList.none { it.type == "morning" }) {
            setTime("6:00", "12:30")
        }
        else {
            timeList.filter { it.type == "morning" }.also {
                setTime(it.first().time, it.last().time)
            }
        }

    }

    /**
     * Leaves busy, disabled buttons in their current checked state.
     */
    private fun clearChecked() {
        buttonArrayList.forEach {
            if (it.isEnabled) {
                it.isChecked = false
            }
        }
    }

    @SuppressLint("ResourceType")
    private fun clearClicked() {
        // Resets the border and unchecks every button; used when the room is not selected.
        findViewById<LinearLayout>(R.id.button_bg_border).setBackgroundResource(R.drawable.button_border)
        buttonArrayList.forEach {
            if (it.isChecked) {
                it.isChecked = false
            }
        }
    }

    fun getSelectedTime(): String {
        // When no button is checked, Kotlin's toString on null gives the string "null".
        return buttonArrayList.find {
            it.isChecked
        }?.text.toString()
    }

    fun getSelectedClubCard(): String {
        // Returns the room name that setBusyTime put in studio_id.
        return findViewById<TextView>(R.id.studio_id).text.toString()
    }
}
