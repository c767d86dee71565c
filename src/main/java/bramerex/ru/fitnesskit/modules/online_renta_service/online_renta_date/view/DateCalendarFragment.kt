/*
 * Sets up a month calendar where the user picks a rental date, from today onward. Each pick goes
 * to the presenter as two strings, one for display and one for a request body. The presenter is
 * attached in initPresenter through DateCalendarAssembler, and the date listener calls that
 * presenter.
 */
package bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_date.view

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.prolificinteractive.materialcalendarview.format.TitleFormatter

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar

import kotlinx.android.synthetic.main.date_calendar_fragment.view.*

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_date.DateCalendarAssembler
import bramerex.ru.fitnesskit.modules.online_renta_service.online_renta_date.presenter.DateCalendarPresenter

class DateCalendarFragment : BaseFragment<DateCalendarPresenter>(), DateCalendarView {

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        // The current date in the device's default time zone; it is used only for the minimum date
        // below.
        val calendar = Calendar.getInstance()

        // Styles for weekday labels, day numbers and the header, plus the drawables masking the
        // month arrows.
        requireView().dateCalendar.setWeekDayTextAppearance(R.style.CalendarWeekTextAppearance)
        requireView().dateCalendar.setDateTextAppearance(R.style.CalendarDayTextAppearance)
        requireView().dateCalendar.setHeaderTextAppearance(R.style.CalendarHeaderTextAppearance)
        requireView().dateCalendar.setLeftArrowMask(ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_calendar_start))
        requireView().dateCalendar.setRightArrowMask(ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_calendar_end))

        // The code was written for material-calendarview 2.x, whose CalendarDay months run from 1;
        // the 1.4.3 served here counts them from 0 as Calendar.MONTH does, hence no shift here and
        // the +1/-1 below. Days before today cannot be picked.
        requireView().dateCalendar.state().edit()
                .setMinimumDate(CalendarDay.from(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)))
                .commit()

        // Month title comes from a localized array indexed from zero, as 1.4.3's months are;
        // the array needs twelve entries.
        requireView().dateCalendar.setTitleFormatter(TitleFormatter {
            // The array is read again each time a month title is drawn; it.month runs 0 to 11 and
            // picks the entry.
            val monthList = resources.getStringArray(R.array.localized_months)
            monthList[it.month] })

        // The Boolean argument is not read, so every callback forwards the date it carries.
        requireView().dateCalendar.setOnDateChangedListener(OnDateSelectedListener {
            dateCalendar: MaterialCalendarView, date: CalendarDay, b: Boolean ->
                val dateFormatter = LocalDate.of(date.year, date.month + 1, date.day)
                // For that day the two patterns give "yyyy-03-05" for the request and "05.03.yyyy"
                // for display.
                val formatterJson = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                val formatterRegular = DateTimeFormatter.ofPattern("dd.MM.yyyy")
                val jsonDate = dateFormatter.format(formatterJson)
                val regularDate = dateFormatter.format(formatterRegular)
                // Display text comes first and the request date second.
                presenter.dateClicked(regularDate, jsonDate)
        })
    }

    override fun getLayoutResource(): Int {
        return R.layout.date_calendar_fragment
    }

    override fun initPresenter() {
        DateCalendarAssembler().assemble(this)
    }
}
