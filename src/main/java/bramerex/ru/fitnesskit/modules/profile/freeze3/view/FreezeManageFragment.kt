/*
 * Shows a membership's freeze balance and status and lets the user pick a freeze period on a month
 * calendar, then asks the presenter to freeze the card for that period. The membership detail
 * comes in through the fragment arguments. initViewsKotlin fills the header fields, asks the
 * presenter for freeze history and wires the calendar listeners. The presenter answers through
 * frostDaysReceived, which fills frostDaysIn, and through freezed, which switches the status
 * badge. The calendar listeners keep startDateFreeze, endDateFreeze, confirmText and
 * isDateRangeSelected in step, and checkLastingFreeze reads them when the freeze button is pressed
 * to choose which dialog to show.
 */
package bramerex.ru.fitnesskit.modules.profile.freeze3.view

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import kotlinx.android.synthetic.main.freeze_manage_fragment.*
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.profile.freeze2.view.MonthArrayTitleFormatter
import bramerex.ru.fitnesskit.modules.profile.freeze2.view.calendarDecorators.defaultDecor.FirstDayDecorator
import bramerex.ru.fitnesskit.modules.profile.freeze2.view.calendarDecorators.defaultDecor.LastDayDecorator
import bramerex.ru.fitnesskit.modules.profile.freeze2.view.calendarDecorators.defaultDecor.PickDayDecorator
import bramerex.ru.fitnesskit.modules.profile.freeze2.view.calendarDecorators.defaultDecor.RangeDayDecorator
import bramerex.ru.fitnesskit.modules.profile.freeze2.view.calendarDecorators.frost.FrostDaysDecorator
import bramerex.ru.fitnesskit.modules.profile.freeze2.view.calendarDecorators.frost.FrostDaysRangeDecorator
import bramerex.ru.fitnesskit.modules.profile.freeze2.view.calendarDecorators.frost.PickFrostDayDecorator
import bramerex.ru.fitnesskit.modules.profile.freeze3.FreezeManageAssembler
import bramerex.ru.fitnesskit.modules.profile.freeze3.presenter.FreezeManagePresenter
import bramerex.ru.fitnesskit.modules.profile.membership_details.model.entity.MembershipDetail
import bramerex.ru.fitnesskit.ui.DefaultButton
import bramerex.ru.fitnesskit.util.getDiffDaysBetweenTwoDates
import java.util.Calendar
import java.util.Date

class FreezeManageFragment : BaseFragment<FreezeManagePresenter>(), FreezeManagerView {

    companion object {
        /**
         * Stores the membership detail as a Parcelable under MEMBERSHIP_DETAIL_KEY. onCreate,
         * initViewsKotlin and membershipId all read it back from there, so a fragment made without
         * this factory has no membership and an empty id.
         */
        fun newInstance(membershipDetail: MembershipDetail): FreezeManageFragment {
            val args = Bundle()
            args.putParcelable(MEMBERSHIP_DETAIL_KEY, membershipDetail)
            val fragment = FreezeManageFragment()
            fragment.arguments = args
            return fragment
        }

        private const val MEMBERSHIP_DETAIL_KEY = "membership_detail_key"
    }

    override fun initPresenter() {
        FreezeManageAssembler().assemble(this)
    }

    override fun requestData() {

    }

    override fun getLayoutResource(): Int {
        return R.layout.freeze_manage_fragment
    }

    /**
     * Start and end of the last accepted range. The date fields come from the picked days and the
     * time of day from the moment of picking. Single-date taps leave both values as they were.
     */
    private var startDateFreeze: Date? = null
    private var endDateFreeze: Date? = null
    private var membershipDetail: MembershipDetail? = null
    /**
     * Copied from the membership in initViewsKotlin. It stays 0 when there is no membership, so
     * any length then passes the minimum check.
     */
    private var minFreezeCount = 0
    /**
     * True only after a range without frozen days is picked. A single tap clears it, so
     * checkLastingFreeze then shows confirmText as a plain notice instead of the yes/no confirm
     * dialog.
     */
    private var isDateRangeSelected = false
    /**
     * Text of the dialog behind the freeze button: the choose-date prompt until a range is
     * accepted, then the summary of that range.
     */
    private var confirmText = ""
    /**
     * Read from the arguments on every access rather than from the membershipDetail field. An
     * absent detail or id gives an empty id.
     */
    private val membershipId get() = arguments?.getParcelable<MembershipDetail>(MEMBERSHIP_DETAIL_KEY)?.id.orEmpty()

    private val firstDayDecorator by lazy {
        // toHexString(...).substring(2) drops the first two hex digits. For an eight-digit ARGB
        // value such as ff3366cc, that leaves 3366cc. The same expression feeds the other three
        // default decorators. These decorators are lazy because requireContext needs an attached
        // fragment.
        FirstDayDecorator(requireContext(), Integer.toHexString(Settings.COLOR_PRIMARY).substring(2))
    }

    private val lastDayDecorator by lazy {
        LastDayDecorator(requireContext(), Integer.toHexString(Settings.COLOR_PRIMARY).substring(2))
    }

    private val rangeDayDecorator by lazy {
        RangeDayDecorator(requireContext(), Integer.toHexString(Settings.COLOR_PRIMARY).substring(2))
    }

    private val pickDayDecorator by lazy {
        PickDayDecorator(requireContext(), Integer.toHexString(Settings.COLOR_PRIMARY).substring(2))
    }

    private val frostDaysDecorator by lazy {
        FrostDaysDecorator(requireContext())
    }

    private val pickFrostDayDecorator by lazy {
        PickFrostDayDecorator(requireContext())
    }

    private val frostDaysRangeDecorator by lazy {
        FrostDaysRangeDecorator(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        membershipDetail = arguments?.getParcelable(MEMBERSHIP_DETAIL_KEY)
        confirmText = getString(R.string.choose_date_freezing)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(getString(R.string.profile_freeze3_title))
        showToolbarBackButton(true)

        // History is requested before the views are filled. Its frost days arrive later through
        // frostDaysReceived.
        presenter.getFreezeHistory(membershipId)

        val membershipDetail = arguments?.getParcelable<MembershipDetail>(MEMBERSHIP_DETAIL_KEY)

        // Everything below, listeners included, is set up only when the arguments hold a
        // membership detail.
        membershipDetail?.let { it ->
            val freezeCount = "${it.freezeBalance}/${it.totalFreezeCount}"
            tvDaysLeft.text = freezeCount

            minFreezeCount = it.minFreezeCount
            val freezeCountText = getString(R.string.min_date_of_freeze, minFreezeCount)
            tvMinFreezeCount.text = freezeCountText

            val status = it.status
            val tvStatus = tvStatus
            setupStatusTextAndBackground(status, tvStatus)

            freezeButton.setOnClickListener {
                checkLastingFreeze()
            }

            val calendar = Calendar.getInstance()
            calendar.add(Calendar.YEAR, 5)

            val cvCalendar: MaterialCalendarView = mcvCalendar

            cvCalendar.setWeekDayTextAppearance(R.style.CalendarWeekTextAppearance)
            cvCalendar.setDateTextAppearance(R.style.CalendarDayTextAppearance)
            cvCalendar.setHeaderTextAppearance(R.style.CalendarHeaderTextAppearance)

            // установка кастомных стрелок для календаря
            cvCalendar.setLeftArrowMask(resources.getDrawable(R.drawable.ic_arrow_calendar_start))
            cvCalendar.setRightArrowMask(resources.getDrawable(R.drawable.ic_arrow_calendar_end))
            // устанавливаем декораторы
            cvCalendar.addDecorators(
                firstDayDecorator,
                lastDayDecorator,
                rangeDayDecorator,
                pickDayDecorator,
                frostDaysDecorator,
                pickFrostDayDecorator
            )
            // установка минимальной даты календаря
            cvCalendar.state().edit()
                .setMinimumDate(CalendarDay.today())
                .commit()
            // Days are picked as a range (the listener below); material-calendarview 1.4.3 has no
            // layout attribute for the selection mode, unlike the 2.x the code was written for.
            cvCalendar.selectionMode = MaterialCalendarView.SELECTION_MODE_RANGE

            // A range that touches any frozen day is rejected. The selection colour turns
            // transparent, the range is drawn with the frost range decorator, and the start and
            // end fields keep their earlier values. Otherwise the first and last days of the list
            // become the freeze period and are decorated as ends of the range.
            cvCalendar.setOnRangeSelectedListener { widget, dates ->
                if (isAnyoneInFrostDays(dates))
                {
                    cvCalendar.selectionColor = cvCalendar.resources.getColor(R.color.transparent) // прозрачный цвет фона
                    cvCalendar.addDecorator(frostDaysRangeDecorator)
                    frostDaysRangeDecorator.addSelectedDays(dates)
                    cvCalendar.invalidateDecorators()
                    showDayHasBeenFrostDialog()
                }
                else if (dates.size > 0)
                {
                    // The size check above means both indexes exist. For a one-day range, start
                    // and end are the same day.
                    val startDate = dates[0]
                    val endDate = dates[dates.size - 1]

                    val cal = Calendar.getInstance()
                    // The code was written for material-calendarview 2.x (months from 1); the
                    // 1.4.3 served here counts CalendarDay months from 0, as java.util.Calendar
                    // does, so they go in unshifted and are shown +1. The time of day stays at
                    // the moment of the call, only the date fields are replaced.
                    cal.set(startDate.year, startDate.month, startDate.day)
                    startDateFreeze = cal.time

                    cal.set(endDate.year, endDate.month, endDate.day)
                    endDateFreeze = cal.time

                    firstDayDecorator.addFirst(startDate)
                    lastDayDecorator.addLast(endDate)
                    rangeDayDecorator.addSelectedDays(dates)
                    cvCalendar.invalidateDecorators()

                    // The string takes day, month and year for the start, then the same three for
                    // the end. After this, checkLastingFreeze shows the yes/no dialog.
                    confirmText = getString(
                        R.string.the_card_freeze_by_date,
                        startDate.day,
                        startDate.month + 1,
                        startDate.year,
                        endDate.day,
                        endDate.month + 1,
                        endDate.year
                    )
                    isDateRangeSelected = true
                }
            }

            // A single tap removes the rejected-range highlight. A normal day is marked,
            // confirmText goes back to the prompt and the range flag is cleared. A frozen day is
            // marked as frost-picked and opens the defrost question instead.
            cvCalendar.setOnDateChangedListener { widget, date, selected ->
                cvCalendar.removeDecorator(frostDaysRangeDecorator)
                if (!isInFrostDays(date)){
                    pickDayDecorator.addPickDay(date)
                    cvCalendar.invalidateDecorators()
                    confirmText = cvCalendar.context.getString(R.string.choose_date_freezing)
                    isDateRangeSelected = false
                }
                else {
                    pickFrostDayDecorator.addPickFrostDay(date)
                    cvCalendar.invalidateDecorators()
                    frostDayClicked(date)
                }

            }
            cvCalendar.setTitleFormatter(MonthArrayTitleFormatter(cvCalendar.resources.getTextArray(R.array.localized_months)))

        }

    }

    private fun showDayHasBeenFrostDialog() {
        val message = getString(R.string.day_has_been_frost_dialog_text)
        showDialog("",message)
    }

    /**
     * True as soon as one day of the range is frozen. An empty list gives false.
     */
    private fun isAnyoneInFrostDays(dates: List<CalendarDay>): Boolean {
        for (date in dates){
            if (isInFrostDays(date))
                return true
        }
        return false
    }

    private fun frostDayClicked(date: CalendarDay) {
        val message = getString(R.string.defrost_day_clicked_dialog_text)
        // Only the positive button acts, passing the membership id and the tapped day to the
        // presenter. The negative button closes the dialog with no effect.
        showDialog("",message,
            getString(R.string.defrost_day_dialog_positive_button_text),
            getString(R.string.button_text_no)){ _, type ->
            when (type) {
                DialogInterface.BUTTON_POSITIVE -> {
                    presenter.showDefrostDialog(membershipId,date)
                }
                DialogInterface.BUTTON_NEGATIVE -> {

                }
            }

        }

    }

    private fun checkLastingFreeze() {
        var lastingDays: Long? = null
        // The range listener sets both dates together, so they are either both null, when nothing
        // has been picked yet, or both set.
        if (startDateFreeze != null && endDateFreeze != null) {
            // Adding one counts both end days. If the helper returns 2 for the 10th to the 12th,
            // the freeze lasts 3 days, and with minFreezeCount 3 it passes.
            lastingDays = getDiffDaysBetweenTwoDates(startDateFreeze!!, endDateFreeze!!) + 1
        }

        if (lastingDays != null) {
            if (lastingDays >= minFreezeCount) {
                // After a single tap that follows a range, the old dates still pass the length
                // check. However, confirmText is then the choose-date prompt, so only a plain
                // dialog shows it.
                if (isDateRangeSelected) showConfirmDialog() else showDialog("",confirmText)
            } else {
                val message = getString(R.string.impossible_freeze_subscription, minFreezeCount)
                showDialog("", message)
            }
        } else {
            val message = getString(R.string.not_selected_freeze_date)
            showDialog("", message)
        }
    }

    private fun showConfirmDialog() {
        showDialog(getString(R.string.freeze_title),
            confirmText,
            getString(R.string.button_text_yes),
            getString(R.string.button_text_no)
            ){ _, type ->
            when (type) {
                DialogInterface.BUTTON_POSITIVE -> {
                    // Checked again because the dates are fields that may be replaced while the
                    // dialog is open. The button handler runs later, not at the time the dialog is
                    // shown.
                    if (startDateFreeze != null && endDateFreeze != null) {
                        presenter.freezeClicked(membershipId, startDateFreeze!!, endDateFreeze!!)
                    }
                }
                DialogInterface.BUTTON_NEGATIVE -> {

                }
            }

        }
    }

    override fun freezed() {
        // An empty status falls into the else branch, which shows the frozen badge.
        val tvStatus = tvStatus
        setupStatusTextAndBackground("", tvStatus)
    }

    override fun frostDaysReceived(frostDays: List<CalendarDay>) {
        // Kept as a copy for isInFrostDays and handed to the decorator as a second copy. The
        // calendar then redraws so that frozen days show.
        frostDaysIn = frostDays.toMutableList()
        frostDaysDecorator.addFrostDays(frostDays.toMutableList())
        mcvCalendar.invalidateDecorators()
    }

    private fun setupStatusTextAndBackground(status: String, tvStatus: TextView) {
        // Only exact "Active" and "NotActive" match. Any other value, the empty string included,
        // is shown as frozen.
        when (status) {
            "Active" -> {
                tvStatus.text = getString(R.string.profile_membership_details_is_active)
                tvStatus.setTextColor(Color.parseColor("#191919"))
                tvStatus.setBackgroundResource(R.drawable.club_card_status_active_background)
            }
            "NotActive" -> {
                tvStatus.text = getString(R.string.profile_membership_details_not_active)
                tvStatus.setTextColor(Color.parseColor("#B3B3B3"))
                tvStatus.setBackgroundResource(R.drawable.club_card_status_unactive_background)
            }
            else -> {
                tvStatus.text = getString(R.string.profile_membership_details_is_froze)
                tvStatus.setTextColor(Color.parseColor("#ffffff"))
                tvStatus.setBackgroundResource(R.drawable.club_card_status_freesen_background)
            }
        }
    }

    /**
     * Empty until frostDaysReceived runs, so before the history arrives no day counts as frozen
     * and any range is accepted.
     */
    private var frostDaysIn: MutableList<CalendarDay> = mutableListOf()

    /**
     * Linear scan using CalendarDay equality, so a day matches only when its year, month and day
     * are all equal.
     */
    private fun isInFrostDays(day: CalendarDay): Boolean{
        for (i in 0 until frostDaysIn.size){
            if (frostDaysIn[i] == day){
                return true
            }
        }
        return false
    }

}
