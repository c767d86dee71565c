/*
 * Shows a grid of appointment time slots under three tappable day-part headers and reports the
 * tapped slot's text to a listener. Construction adds the headers, builds a fixed grid of slot
 * views linked by ConstraintSet chains, then labels the grid with morning times. Tapping a header
 * recolors the headers, clears any selection and relabels the grid from that part's start to end
 * time in STEP-minute intervals. Every relabel or busyTimes assignment re-enables all slots and
 * disables those inside a booking. Selection lives on the slot views themselves, and the listener
 * sees null whenever it is cleared.
 */
package bramerex.ru.fitnesskit.ui.components.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.content.ContextCompat
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.blocks.busy_times_picker.model.entity.BusyTime
import bramerex.ru.fitnesskit.modules.team.personal_appointment.PersonalAppointmentSettings
import bramerex.ru.fitnesskit.ui.setDimensionsInDP
import bramerex.ru.fitnesskit.util.TimeFormatter
import bramerex.ru.fitnesskit.util.UIUtils
import java.util.Calendar

class TimePickerView
    @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Receives the selected slot text, or null each time the selection is cleared, so a tap on a
    // slot yields null followed by the slot text.
    var listener: OnTimeSelectListener? = null

    // Counts are copied from the companion at construction, so later changes to ITEMS_COUNT or
    // ITEMS_COUNT_IN_ROW affect only views built afterwards.
    private val itemsCount = ITEMS_COUNT
    private val itemsCountInRow = ITEMS_COUNT_IN_ROW

    /**
     * List of bookings
     */
    var busyTimes = listOf<BusyTime>()
        set(value) {
            // Assigning re-runs the busy check on the current labels, which also clears any
            // selected slot without notifying the listener.
            field = value
            busyTimesChanged()
        }

    // Slot views in creation order, row by row. Index order is also the order in which setTime
    // assigns ascending times.
    private val items: MutableList<View> = mutableListOf()

    // Headers are built before the init block runs, because generateItemViews anchors the first
    // row to morningView's id.
    private val morningView: View = createDaySectionView(resources.getString(R.string.morning))
    private val dayView: View = createDaySectionView(resources.getString(R.string.day))
    private val eveningView: View = createDaySectionView(resources.getString(R.string.evening))

    private fun applyAttributes(attrs: AttributeSet?) {
    }

    init {
        // Order matters: the headers must be in the layout before the grid constrains its first
        // row to them. setMorningTime both labels the slots and highlights the morning header
        // after all headers were reset to the secondary color.
        applyAttributes(attrs)
        createDaySections()
        generateItemViews()

        removeSectionsSelection()
        setMorningTime()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Sizes are reapplied on every layout pass: 48x26 dp for each slot and 48x56 dp for each
        // header.
        items.forEachIndexed { i, view ->
            view.setDimensionsInDP(width = 48f, height = 26f)
        }

        morningView.setDimensionsInDP(width = 48f, height = 56f)
        dayView.setDimensionsInDP(width = 48f, height = 56f)
        eveningView.setDimensionsInDP(width = 48f, height = 56f)
    }

    private fun generateItemViews() {
        // Rounds up: with 15 items and 6 per row this gives 2 + 1 = 3 rows, i.e. 18 views, with
        // the spare ones hidden.
        val rowCount = itemsCount / itemsCountInRow +
                if (itemsCount % itemsCountInRow == 0) 0 else 1
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)
        // prevRowView is read only from the second row on, and it is set by the last column of
        // each row. ITEMS_COUNT_IN_ROW must therefore be at least 2, or the second row reads it
        // uninitialized.
        lateinit var prevView: View
        lateinit var prevRowView: View
        val margin = UIUtils.convertDpToPixel(16f).toInt()
        for (i in 0 until rowCount) {
            val viewsInRow = mutableListOf<Int>()
            for (j in 0 until itemsCountInRow) {
                val view = createItemView()
                viewsInRow.add(view.id)
                items.add(view)
                addView(view)

                if (i == 0) {
                    // The first row hangs below the morning header. Later rows hang below the
                    // previous row's last view with a 16 dp gap.
                    constraintSet.connect(view.id, TOP, morningView.id, BOTTOM)
                } else {
                    constraintSet.connect(
                        view.id, TOP, prevRowView.id, BOTTOM, margin
                    )
                }
                if (j == 0) {
                    constraintSet.connect(
                        view.id, START, this.id, START, margin
                    )
                } else if (j == itemsCountInRow - 1) {
                    // The last column closes the row: it links both ways to its neighbour and pins
                    // to the parent's end. The whole row then becomes a chain in style 1 (spread
                    // inside) between the parent's edges.
                    constraintSet.connect(view.id, START, prevView.id, END)
                    constraintSet.connect(prevView.id, END, view.id, START)
                    constraintSet.connect(
                        view.id, END, this.id, END, margin
                    )
                    constraintSet.createHorizontalChain(
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.LEFT,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.RIGHT,
                        viewsInRow.toIntArray(),
                        null,
                        1
                    )
                    prevRowView = view
                } else {
                    constraintSet.connect(view.id, START, prevView.id, END)
                    constraintSet.connect(prevView.id, END, view.id, START)
                }

                // Initial visibility by flat index. setTime later overrides it, hiding every index
                // from itemsCount on.
                view.visibility = if (itemsCountInRow * i + j > itemsCount) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
                prevView = view
            }
        }
        // Constraints take effect only here, once all slot views are children.
        constraintSet.applyTo(this)
    }

    private fun createDaySections() {
        addView(morningView)
        addView(dayView)
        addView(eveningView)
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)
        // The 72 dp margin insets the header chain from both sides, and the chain spreads the
        // three headers between those ends.
        val margin = UIUtils.convertDpToPixel(72f).toInt()

        constraintSet.connect(morningView.id, START, this.id, START, margin)
        constraintSet.connect(morningView.id, END, dayView.id, START)

        constraintSet.connect(dayView.id, START, morningView.id, END)
        constraintSet.connect(dayView.id, END, eveningView.id, START)

        constraintSet.connect(eveningView.id, START, dayView.id, END)
        constraintSet.connect(eveningView.id, END, this.id, END, margin)

        constraintSet.connect(morningView.id, TOP, this.id, TOP)
        constraintSet.connect(dayView.id, TOP, this.id, TOP)
        constraintSet.connect(eveningView.id, TOP, this.id, TOP)

        constraintSet.createHorizontalChain(
            ConstraintSet.PARENT_ID, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT,
            intArrayOf(morningView.id, dayView.id, eveningView.id),
            null, 1
        )
        constraintSet.applyTo(this)
    }

    private fun createDaySectionView(title: String): View {
        val view = TextView(context)
        view.text = title
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        view.setTypeface(null, Typeface.NORMAL)
        view.id = View.generateViewId()
        view.gravity = Gravity.CENTER
        // Header tap: reset all header colors, clear the slot selection (the listener gets null),
        // then highlight and load the tapped part.
        view.setOnClickListener {
            removeSectionsSelection()
            removeSelection()
            daySectionClicked(it)
        }
        return view
    }

    private fun removeSectionsSelection() {
        (morningView as? TextView)?.setTextColor(
            ContextCompat.getColor(context, R.color.content_secondary)
        )
        (dayView as? TextView)?.setTextColor(
            ContextCompat.getColor(context, R.color.content_secondary)
        )
        (eveningView as? TextView)?.setTextColor(
            ContextCompat.getColor(context, R.color.content_secondary)
        )
    }

    private fun createItemView(): View {
        val view = TextView(context)
        // The color state list lets text color follow the selected and enabled states that this
        // class sets on each slot.
        view.setBackgroundResource(R.drawable.time_picker_item_background)
        view.setTextColor(
            ContextCompat.getColorStateList(context, R.color.time_picker_item_text_color)
        )
        view.gravity = Gravity.CENTER
        view.id = View.generateViewId()
        // Android does not deliver clicks to disabled views, so booked slots never reach
        // onItemSelected.
        view.setOnClickListener {
            onItemSelected(it)
        }
        return view
    }

    private fun onItemSelected(v: View) {
        // Clearing first keeps at most one slot selected.
        removeSelection()
        v.isSelected = true
        (v as? TextView)?.text?.toString()?.let { listener?.onTimeSelected(it) }
    }

    private fun removeSelection() {
        items.forEach { it.setSelected(false) }
        listener?.onTimeSelected(null)
    }

    private fun daySectionClicked(view: View) {
        // Matches by id; a click from any other view is ignored.
        when(view.id) {
            morningView.id -> setMorningTime()
            dayView.id -> setDayTime()
            eveningView.id -> setEveningTime()
        }
    }

    private fun setMorningTime() {
        (morningView as? TextView)?.setTextColor(
            ContextCompat.getColor(context, R.color.content_default)
        )
        setTime(START_TIME, MORNING_END_TIME)
    }

    private fun setDayTime() {
        (dayView as? TextView)?.setTextColor(
            ContextCompat.getColor(context, R.color.content_default)
        )
        setTime(DAY_START_TIME, DAY_END_TIME)
    }

    private fun setEveningTime() {
        (eveningView as? TextView)?.setTextColor(
            ContextCompat.getColor(context, R.color.content_default)
        )
        setTime(EVENING_START_TIME, END_TIME)
    }

    private fun setTime(start: String, end: String) {
        // An unparsable start time leaves the current labels unchanged.
        val startTime = TimeFormatter.parse(start) ?: return
        val endTime = TimeFormatter.parse(end)

        val calendar = Calendar.getInstance()
        calendar.setTime(startTime)
        // Slot i shows start + i*STEP minutes. For example, with a 30-minute step the day range
        // labels 12:00 through 17:00 on 11 visible slots. The remaining slots are hidden because
        // they pass the end time or lie at or beyond itemsCount.
        items.forEachIndexed { i, v ->
            (v as? TextView)?.text = TimeFormatter.format(calendar.time)
            v.visibility = if (calendar.time <= endTime && i < itemsCount) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
            calendar.add(Calendar.MINUTE, STEP)
        }
        // The labels changed, so booked slots must be recomputed against the new times.
        busyTimesChanged()
    }

    private fun busyTimesChanged() {
        for (v in items) {
            // Every view is reset to enabled and unselected before the check, so disabling from
            // earlier bookings or times never lingers.
            v.isSelected = false
            v.isEnabled = true
            val title = (v as? TextView)?.text?.toString() ?: continue
            for (busyTime in busyTimes) {
                // Half-open interval on text: a 10:00–11:00 booking disables 10:00 and 10:30 but
                // not 11:00. String comparison orders times correctly only when both sides use the
                // same zero-padded HH:mm form.
                if (busyTime.startTime <= title && title < busyTime.endTime) {
                    v.isEnabled = false
                    break
                }
            }
        }
    }

    interface OnTimeSelectListener {
        fun onTimeSelected(time: String?)
    }

    companion object {
        /**
         * Shared by every instance and mutable. The counts are read only when a view is
         * constructed, while STEP and the time bounds are read on every relabel.
         */
        var ITEMS_COUNT = 15
        var ITEMS_COUNT_IN_ROW = 6
        var STEP = PersonalAppointmentSettings.TIMESTEP.toInt()
        var START_TIME = PersonalAppointmentSettings.START_WORKING_HOURS
        var END_TIME = PersonalAppointmentSettings.END_WORKING_HOURS
        var MORNING_END_TIME = "11:30"
        var DAY_START_TIME = "12:00"
        var DAY_END_TIME = "17:00"
        var EVENING_START_TIME = "17:00"
    }
}
