/*
 * Shows a date in a tappable block and lets the user replace it through a DatePickerDialog.
 * initialize takes the starting date from a SelectDateItem, or the current time, builds the
 * presenter and renders it. Each later pick comes back through onDateSet into the same setValues
 * path, which hands the date to the presenter and refreshes the title and value text. initialize
 * must run before a click or onDateSet, because both rely on the lateinit date and presenter.
 */
package bramerex.ru.fitnesskit.blocks.select_date.view

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.DatePicker

import androidx.core.content.ContextCompat

import java.util.Calendar

import kotlinx.datetime.LocalDateTime

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseItem
import bramerex.ru.fitnesskit.blocks.BaseBlock
import bramerex.ru.fitnesskit.blocks.select_date.assembler.SelectDateAssembler
import bramerex.ru.fitnesskit.blocks.select_date.presenter.SelectDatePresenter
import bramerex.ru.fitnesskit.databinding.ApplyPersonalLessonChooseDateItemBinding
import bramerex.ru.fitnesskit.util.DateFormatter
import bramerex.ru.fitnesskit.util.convertToDate
import bramerex.ru.fitnesskit.util.getCurrentLocalDateTime

class SelectDateBlock @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    BaseBlock(
        context,
        attrs
    ),
    DatePickerDialog.OnDateSetListener,
    SelectDateView {

    private lateinit var presenter: SelectDatePresenter
    /**
     * Last date shown; showDatePicker reads it to preset the dialog's year, month and day.
     */
    private lateinit var date: LocalDateTime

    val binding = ApplyPersonalLessonChooseDateItemBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        setFinishedLoading(true)
    }

    override fun initialize(item: BaseItem) {
        // Falls back to the current time when the item is not a SelectDateItem or its date is
        // null.
        date = (item as? SelectDateItem)?.date ?: getCurrentLocalDateTime()

        // Must be assigned before setValues, which calls the presenter first.
        presenter = SelectDateAssembler().assemble(this)

        setValues(date)

        // A tap anywhere on the block opens the picker.
        this.setOnClickListener {
            showDatePicker()
        }
    }

    private fun setValues(date: LocalDateTime) {
        presenter.onDateSelected(date)

        binding.title.text = resources.getString(R.string.team_personal_appoitment_date)
        // orEmpty shows an empty value if the formatter returns null.
        binding.value.text = DateFormatter.format(date.convertToDate()).orEmpty()
        binding.value.setTextColor(resources.getColor(R.color.apply_personal_lesson_date_color))
    }

    /**
     * DatePicker months are zero-based, so March arrives as 2 and is stored as monthNumber 3; the
     * time is zeroed, so any time of day from the initial date is dropped.
     */
    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        date = LocalDateTime(
            year = year,
            monthNumber = monthOfYear + 1,
            dayOfMonth = dayOfMonth,
            hour = 0,
            minute = 0,
            second = 0,
            nanosecond = 0
        )

        setValues(date)
    }

    fun showDatePicker() {
        val year = date.year
        val month = date.monthNumber
        val day = date.dayOfMonth

        context?.let {
            // Converts back to the dialog's zero-based month, e.g. monthNumber 3 becomes 2.
            val dialog = DatePickerDialog(it, this, year, month - 1, day)
            // Days before today cannot be picked.
            dialog.datePicker.minDate = Calendar.getInstance().timeInMillis

            // The buttons are styled after show(), because AlertDialog creates them only when the
            // dialog is shown.
            dialog.show()

            dialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(
                ContextCompat.getColor(
                    it,
                    R.color.textDayBlack400NightWhite500
                )
            )
            dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(
                ContextCompat.getColor(
                    it,
                    R.color.textDayBlack400NightWhite500
                )
            )
        }
    }
}
