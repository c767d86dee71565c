/*
 * Helpers that make text tappable, show or hide views, load images with Glide, map slider
 * positions to amounts, format a lesson's date and length, pick a date then a time, rebuild the
 * bottom navigation and toggle EditText input. The link helpers run in a fixed order: slashes
 * after web addresses are stripped from the plain string, phone numbers become click spans in a
 * new SpannableString, then URL spans are laid over every web address. The other helpers stand
 * alone and share only the double-click timeout.
 */
package bramerex.ru.fitnesskit.util

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.text.format.DateFormat
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.Patterns
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.util.LinkifyCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.time.LocalTime
import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.menu.view.BottomNavigationBarActivity
import bramerex.ru.fitnesskit.modules.profile.login2.sms_input.view.SmsInputFragment
import bramerex.ru.fitnesskit.ui.roundValue

/**
 * Minimum gap in milliseconds of elapsedRealtime between two clicks that isNotDoubleClick accepts.
 */
private const val DOUBLE_CLICK_TIMEOUT = 3000L

fun TextView.makePhoneNumbersLinkedable() {
    // Matches a leading +7, 7 or 8 followed by ten digits grouped 3-3-2-2, with optional dashes,
    // spaces and parentheses, such as "8 (912) 345-67-89".
    val pattern =
        Pattern.compile("(\\+7|7|8)[-\\s]*\\(*\\d{3}\\)*[-\\s]*\\d{3}[-\\s]*\\d{2}[-\\s]*\\d{2}", Pattern.CASE_INSENSITIVE)
    LinkifyCompat.addLinks(this, Linkify.PHONE_NUMBERS)
    LinkifyCompat.addLinks(this, pattern, "tel://")
    setLinkTextColor(this.resources.getColor(R.color.colorAccent))
}

/**
 * Returns the text with each phone number as a span that starts a dial intent through the
 * fragment, then each web address wrapped in a URLSpan; setWebLinks below gives the same result.
 */
fun String.setWebAndPhoneNumberLinks(fragment: Fragment): SpannableString {
    // Slashes are removed from the plain string before any span is placed, so the positions found
    // later index the final text.
    val text = withoutSlashAfterWebLinks()

    // Phone numbers open the dialer when tapped
    val newText = PhoneUtils.addLinkSpanToPhones(text) { phoneText ->
        fragment.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneText")))
    }

    // setAllWebLinks changes newText in place, so the returned object carries both phone and web
    // spans.
    newText.setAllWebLinks()
    return newText
}

fun String.setWebLinks(fragment: Fragment): SpannableString {
    val text = withoutSlashAfterWebLinks()

    // Phone numbers open the dialer when tapped
    val newText = PhoneUtils.addLinkSpanToPhones(text) { phoneText ->
        fragment.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneText")))
    }

    newText.setAllWebLinks()
    return newText
}

/**
 * Drops the one slash right after each web address found, so "site.com/" reads "site.com"; a slash
 * inside a longer address belongs to that address and stays.
 */
fun String.withoutSlashAfterWebLinks(): String {
    val text = StringBuilder(this)
    // Matches are handled from last to first, so deleting a character never shifts a match still
    // to come; "a.com/ b.com/" becomes "a.com b.com".
    Patterns.WEB_URL.toRegex().findAll(this).toList().asReversed().forEach {
        // end is the index just past the match; the length check skips an address that ends the
        // text.
        val end = it.range.last + 1
        if (end < text.length && text[end] == '/') text.deleteCharAt(end)
    }
    return text.toString()
}

fun SpannableString.setAllWebLinks() {
    val pattern = Patterns.WEB_URL
    val regexAllWeb = pattern.toRegex()
    var start = 0
    // Only matched strings are kept, so each is found again with indexOf from the end of the
    // previous one; a repeated address maps to its next occurrence.
    regexAllWeb.findAll(this.toString()).map { it.value }.toList().forEach { value ->
        val startSpan = this.toString().indexOf(value, start)
        start = startSpan + value.length
        var textSpan = this.subSequence(startSpan, start).toString()
        if (textSpan.indexOf("http") < 0) {
            textSpan = "https://$textSpan"
        }
        setSpan(
            URLSpan(textSpan),
            startSpan,
            start,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * Positions 0 and 1 give 15 and 30, positions 2 and 3 give 1 and 2, and any other value gives 15;
 * getTimeDesc returns the matching unit word for the same position.
 */
fun Fragment.getProgress(progress: Int): Int {
    return when (progress) {
        0 -> 15
        1 -> 30
        2 -> 1
        3 -> 2
        else -> 15
    }
}

fun Fragment.getTimeDesc(progress: Int): String {
    return when (progress) {
        0 -> "МИН"
        1 -> "МИН"
        2 -> "ЧАС"
        3 -> "ЧАСА"
        else -> "МИН"
    }
}

/**
 * The receiver must parse with LocalTime.parse, like "09:30"; adding minutes wraps past midnight,
 * so "23:50" plus 20 gives 00:10.
 */
fun String.plusTime(timeForm: String, duration: Long): LocalTime {
    var time = LocalTime.parse(this)
    time = time.plusMinutes(duration)
    return time
}

/**
 * Any string other than "day", "morning" or "evening" clicks nothing.
 */
fun View.performClickBtn(day: String) {
    when (day) {
        "day" -> {
            findViewById<Button>(R.id.day).performClick()
        }
        "morning" -> {
            findViewById<Button>(R.id.morning).performClick()
        }
        "evening" -> {
            findViewById<Button>(R.id.evening).performClick()
        }
    }
}

fun ImageView.setFromUrl(url: String) {
    Glide.with(this.context)
        .load(url)
        .placeholder(R.drawable.avatar_placeholder)
        .dontAnimate()
        .into(this)
}

/**
 * Circle-crops the image and asks for a 500 px size, with the same placeholder as setFromUrl.
 */
fun ImageView.setImageFromUrl(url: String) {
    Glide.with(this.context)
        .load(url)
        .apply(RequestOptions.circleCropTransform())
        .override(500)
        .dontAnimate()
        .placeholder(R.drawable.avatar_placeholder)
        .dontAnimate()
        .into(this)
}

/**
 * time is the elapsedRealtime of the last accepted click, which callers keep themselves; the
 * result is true once 3000 ms have passed.
 */
fun Fragment.isNotDoubleClick(time: Long): Boolean {
    return SystemClock.elapsedRealtime() - time >= DOUBLE_CLICK_TIMEOUT
}

/**
 * Values 4, 5, 6 and 8 give 150, 190, 230 and 320 dp in pixels; any other value falls back to 150
 * dp.
 */
fun SmsInputFragment.setMinWidth(num: Int): Int {
    return when (num) {
        4 -> UIUtils.convertDpToPx(150)
        5 -> UIUtils.convertDpToPx(190)
        6 -> UIUtils.convertDpToPx(230)
        8 -> UIUtils.convertDpToPx(320)
        else -> UIUtils.convertDpToPx(150)
    }
}

fun Date.getTimeForLesson(startTime: String, endTime: String): String {
    val newDate = SimpleDayAndMonthDateTimeFormatter.format(this)
    val startAndEndTime = "$startTime-$endTime"
    val timeCount = getTimeCount(startTime, endTime)
    return "$newDate | $startAndEndTime | $timeCount"
}

/**
 * Both times must be "H:mm" strings; a missing colon or a non-numeric part throws.
 */
private fun getTimeCount(startTime: String, endTime: String): String {
    val startTimeList = startTime.split(":")
    val startHours = startTimeList[0].toInt()
    val startMinutes = startTimeList[1].toInt()
    val endTimeList = endTime.split(":")
    val endHours = endTimeList[0].toInt()
    val endMinutes = endTimeList[1].toInt()

    // An end hour earlier than the start hour counts as the next day, so 22:00 to 01:00 gives 3
    // hours.
    var countHours =
        if (startHours > endHours) (endHours + 24) - startHours
        else endHours - startHours
    var countMinutes = endMinutes - startMinutes
    // Borrows an hour when minutes go negative: 10:45 to 12:15 gives 2 and -30, which becomes 1
    // hour and (60-45)+15 = 30 minutes.
    if (countMinutes < 0) {
        countHours--
        countMinutes = (60 - startMinutes) + endMinutes
    }

    return when {
        // Equal start and end times land here with 0 minutes.
        countHours == 0 -> {
            "$countMinutes минут"
        }
        countMinutes == 0 -> {
            "$countHours час(а)"
        }
        else -> {
            // Adds the minutes as a fraction of an hour rounded to one decimal, so 1 hour 30
            // minutes gives 1.5.
            val countHoursWithMinutes = (countHours + countMinutes / 60.0f).roundValue(1)
            "$countHoursWithMinutes час(а)"
        }
    }
}

/**
 * Both pickers start at the current date and time; checkResult runs only after a date and then a
 * time are confirmed.
 */
fun Fragment.showPickDateTime(checkResult: (calendar: Calendar) -> Unit) {
    val currentDateTime = Calendar.getInstance()
    val startYear = currentDateTime.get(Calendar.YEAR)
    val startMonth = currentDateTime.get(Calendar.MONTH)
    val startDay = currentDateTime.get(Calendar.DAY_OF_MONTH)
    val startHour = currentDateTime.get(Calendar.HOUR_OF_DAY)
    val startMinute = currentDateTime.get(Calendar.MINUTE)

    DatePickerDialog(
        requireContext(),
        { _, year, month, day ->
            TimePickerDialog(
                requireContext(),
                { _, hour, minute ->
                    val pickedDateTime = Calendar.getInstance()
                    // This sets year through minute only; seconds and milliseconds keep the values
                    // from getInstance.
                    pickedDateTime.set(year, month, day, hour, minute)
                    checkResult(pickedDateTime)
                },
                startHour,
                startMinute,
                DateFormat.is24HourFormat(activity)
            ).show()
        },
        startYear,
        startMonth,
        startDay
    ).show()
}

/**
 * Clears and rebuilds the bottom menu, then asks for one pop per back stack entry counted at the
 * start.
 */
fun recreateBottomNav(activity: BottomNavigationBarActivity) {
    with(activity.navigationBar) {
        bottomNavigationBar.menu.clear()
        initBottomNavigationBar()
    }
    val fm: FragmentManager = activity.supportFragmentManager
    for (i in 0 until fm.backStackEntryCount) {
        fm.popBackStack()
    }
}

fun EditText.enable(enable: Boolean) {
    isFocusable = enable
    isClickable = enable
    isEnabled = enable
    if (enable) {
        // Touch-mode focus is turned on only when enabling, so a tap can focus the field and place
        // the cursor.
        isFocusableInTouchMode = enable
    } else {
        isFocusable = enable
    }
    isCursorVisible = enable
}
