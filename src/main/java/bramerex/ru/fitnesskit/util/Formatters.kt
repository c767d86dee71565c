package bramerex.ru.fitnesskit.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Shared date formats. Month names are Russian ("15 марта"); the backend formats follow the API
 * ("2024-03-15", "2024-03-15 10:30:00"). SimpleDateFormat is not thread-safe: these are used from
 * the main thread and from Gson's deserializer.
 */
private val RU = Locale("ru")

/** Backend date: "2024-03-15". */
object DateFormatterJson : SimpleDateFormat(BACKEND_DATE_FORMAT, RU)

/** Backend date and time in ISO form: "2024-03-15T10:30:00". */
object DateTimeFormatterJson : SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", RU)

/** Backend date and time with seconds: "2024-03-15 10:30:00". */
object SimpleDateTimeSecondsFormatter : SimpleDateFormat("yyyy-MM-dd HH:mm:ss", RU)

/** Backend date and time to the minute: "2024-03-15 10:30". */
object SimpleDateTimeFormatter : SimpleDateFormat("yyyy-MM-dd HH:mm", RU)

/**
 * An alias, not a copy: it names the same shared instance as SimpleDateTimeFormatter.
 */
typealias SimpleDateTimeMinutesFormatter = SimpleDateTimeFormatter

/** A day as a key, e.g. the days that have lessons: "2024-03-15". */
typealias SimpleJustDayFormatter = DateFormatterJson

/**
 * A date pattern called from Kotlin with named arguments (format(date = ...)), which the final
 * Java methods of DateFormat do not take. changeDateFormat accepts it too.
 */
open class DatePatternFormatter(pattern: String) {
    /**
     * Lenient by default: parse rolls out-of-range fields over, e.g. "32.01.2024" gives 1 February
     * 2024.
     */
    val dateFormat = SimpleDateFormat(pattern, RU)

    fun format(date: Date): String = dateFormat.format(date)

    /** Throws ParseException when the text does not match the pattern. */
    fun parse(source: String): Date = dateFormat.parse(source)
}

/** Date typed and shown to the user: "15.03.2024". */
object DateFormatter : DatePatternFormatter("dd.MM.yyyy")

/** Short date: "15.03.24". */
object DateSmallFormatter : SimpleDateFormat("dd.MM.yy", RU)

/**
 * Uses the device's default time zone, like every formatter here.
 */
object TimeFormatter : SimpleDateFormat("HH:mm", RU)

object YearFormatter : SimpleDateFormat("yyyy", RU)

/** Day and short month name: "15 мар.". */
object ShortMonthAndDateFormat : SimpleDateFormat("d MMM", RU)

/** Standalone month name: "март". */
object MonthStandaloneNameFormatter : SimpleDateFormat("LLLL", RU)

/**
 * Day, month name and time: "15 марта 10:30". Lesson dates made by MonthNameAndDateFormatter
 * parse with it once a time is appended.
 */
object DateNameAndMonthNameWithTimeFormatter : SimpleDateFormat("d MMMM HH:mm", RU)

/** Day and month name: "15 марта". The year is not kept, so a parsed date falls in 1970. */
object MonthNameAndDateFormatter : DatePatternFormatter("d MMMM")

/**
 * Same object as MonthNameAndDateFormatter, so it gives day and month: "15 марта". The alias below
 * is the same object too.
 */
typealias MonthNameFormatter = MonthNameAndDateFormatter

typealias SimpleDayAndMonthDateTimeFormatter = MonthNameAndDateFormatter
