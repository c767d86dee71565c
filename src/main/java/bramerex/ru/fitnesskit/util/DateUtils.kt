/*
 * Date helpers for display labels, week bounds, day and minute differences, and conversions
 * between Date, Calendar and kotlinx LocalDateTime. Day comparisons go through getDay. Week bounds
 * go through getCalendar, which truncates to midnight with Monday as the first day.
 */
package bramerex.ru.fitnesskit.util

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.datetime.LocalDateTime

const val BACKEND_DATE_FORMAT = "yyyy-MM-dd"

fun getShortMonthNameAndDate(createdAt: Calendar): String {
    val today = getDay(Calendar.getInstance().time)
    val date = getDay(createdAt.time)

    return when (today - date) {
        // today - date is 0 on the same local day and -1 when createdAt falls on the next day.
        0L -> "Сегодня"
        -1L -> "Завтра"
        else -> ShortMonthAndDateFormat.format(createdAt.time)
    }
}

fun changeDateFormat(date: String, oldFormatter: DateFormat, newFormatter: DateFormat): String {
    var newDate = date
    try {
        // On a ParseException the input string is returned unchanged.
        newDate = newFormatter.format(oldFormatter.parse(date))
    } catch (e: ParseException) {
        e.printStackTrace()
    }

    return newDate
}

fun changeDateFormat(date: String, oldFormatter: DatePatternFormatter, newFormatter: DateFormat): String =
    changeDateFormat(date, oldFormatter.dateFormat, newFormatter)

fun getDay(date: Date): Long {
    // Adds the zone's raw offset, ignoring DST, so the day number turns at local midnight: with
    // +3h, 22:00 UTC already counts as the next day.
    return TimeUnit.MILLISECONDS.toDays(date.time + TimeZone.getDefault().rawOffset)
}

fun getDayOfMonth(date: Date): Int {
    val calendar =  Calendar.getInstance()
    calendar.time = date

    return calendar[Calendar.DAY_OF_MONTH]
}

fun getSomeOldDate(): Date{
    val calendar = Calendar.getInstance()
    calendar[Calendar.YEAR] = 1970
    return calendar.time
}
fun getStartOfWeek(date: Date): Date {
    val calendar = getCalendar(date)
    // Monday is the first day, so a Sunday maps back to the Monday six days earlier.
    calendar[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
    return calendar.time
}

fun getLastOfWeek(date: Date): Date {
    val calendar = getCalendar(date)
    calendar[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
    // Hour 24 rolls over to midnight of the following Monday, the exclusive end of the week.
    calendar[Calendar.HOUR_OF_DAY] = 24
    return calendar.time
}

fun getCalendar(date: Date): Calendar {
    val c = Calendar.getInstance()
    // Set before the callers' DAY_OF_WEEK assignment, so weeks run Monday to Sunday.
    c.firstDayOfWeek = Calendar.MONDAY
    c.time = date
    c[Calendar.HOUR_OF_DAY] = 0
    c[Calendar.MINUTE] = 0
    c[Calendar.SECOND] = 0
    c[Calendar.MILLISECOND] = 0
    return c
}

fun getDiffMinutesBetweenTwoDates(date: String, startTime: String, endTime: String): Long ?{
    val startDate = DateNameAndMonthNameWithTimeFormatter.parse("$date $startTime")
    val endDate = DateNameAndMonthNameWithTimeFormatter.parse("$date $endTime")

    return if (startDate != null && endDate != null) {
        // An end time earlier than the start time means the interval crosses midnight
        if (startDate.time > endDate.time) {
            // Example: 23:00 to 01:00 moves the end forward a day and gives 120 minutes.
            val mDate = Calendar.getInstance()
            mDate.time = endDate
            mDate.add(Calendar.HOUR, 24)
            abs(mDate.time.time - startDate.time) / 1000 / 60
        } else {
            abs(endDate.time - startDate.time) / 1000 / 60
        }
    } else {
        null
    }
}

fun getDiffDaysBetweenTwoDates(endDate: Date): Long{
    val today = Date()
    // The result is absolute and truncated to whole 24-hour spans, so 36 hours either way gives 1.
    return TimeUnit.MILLISECONDS.toDays(abs(endDate.time - today.time))
}

fun convertStringToDate(stringDate: String): Date? = try {
    DateFormatterJson.parse(stringDate)
}catch (e: Exception){
    null
}

fun getDiffDaysBetweenTwoDates(startDate: Date, endDate: Date): Long{
    // Compares local day numbers, so 23:00 to 01:00 the next day gives 1, and a reversed pair
    // gives a negative count.
    return  getDay(endDate) - getDay(startDate)
}

fun getCurrentLocalDateTime(): LocalDateTime {
   val calendar = Calendar.getInstance()
   // Calendar months are zero-based, hence the +1, and the time is always midnight.
   return LocalDateTime(calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1, calendar[Calendar.DAY_OF_MONTH], 0, 0)
}

fun getDaysUnit(days: Long): String = when {
    days < 0 -> ""
    // Numbers ending in 11–14 take the same form as 5–9 whatever their last digit, so 12 and 112
    // get "дней", 22 gets "дня" and 21 gets "день".
    days % 100 in 11..14 -> "дней"
    else -> when ((days % 10).toInt()) {
        1 -> "день"
        2, 3, 4 -> "дня"
        else -> "дней"
    }
}

fun LocalDateTime.getBackendFormattedDate(): String {
    val formatter = SimpleDateFormat(BACKEND_DATE_FORMAT)
    return formatter.format(convertToDate())
}

fun LocalDateTime.format(format: String): String {
    val formatter = SimpleDateFormat(format)
    return formatter.format(convertToDate())
}

fun LocalDateTime.convertToDate(): Date {
    val calendar = Calendar.getInstance()
    calendar[Calendar.YEAR] = year
    // Converts LocalDateTime's one-based month to Calendar's zero-based one.
    calendar[Calendar.MONTH] = monthNumber - 1
    calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
    calendar[Calendar.HOUR_OF_DAY] = hour
    calendar[Calendar.MINUTE] = minute
    calendar[Calendar.SECOND] = second
    return  calendar.time
}
