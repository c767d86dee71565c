/*
 * Shows a system date picker that starts at today's date and reports the chosen date to the target
 * fragment as a day.month.year string with a two-digit day and month.
 */
package bramerex.ru.fitnesskit.ui

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.DatePicker

import androidx.fragment.app.DialogFragment

import java.util.Calendar

class DatePickerDialogFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

    companion object {
        const val DATE_ARG = "DATE_ARG"
        /**
         * Request code passed to the target's onActivityResult, so the target can tell this result
         * apart from others.
         */
        const val DATE_PICKER_REQUEST_CODE = 73

    }

    override fun onDateSet(view: DatePicker?, year: Int, monthRaw: Int, dayOfMonth: Int) {
        Log.d("DatePickerDialog", "onDateSet")
        // DatePicker months are zero-based like Calendar, so month index 2 becomes 3.
        val month = monthRaw + 1
        // Pads to two digits: day 5 with month index 2 gives "05.03." followed by the year.
        val d = if (dayOfMonth > 9) dayOfMonth.toString() else "0$dayOfMonth"
        val m = if (month > 9) month.toString() else "0$month"
        val intent = Intent("DATE_PICKED").apply {
            putExtra(DATE_ARG, "$d.$m.$year")
        }
        // If no target fragment is set, the result is not delivered anywhere.
        targetFragment?.onActivityResult(DATE_PICKER_REQUEST_CODE, Activity.RESULT_OK, intent)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The Calendar month is zero-based, which matches what DatePickerDialog expects.
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        return DatePickerDialog(requireContext(), this, year, month, day)
    }

}
