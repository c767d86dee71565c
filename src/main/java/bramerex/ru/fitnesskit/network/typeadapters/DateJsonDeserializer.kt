/*
 * Turns a JSON string into a Date by trying a fixed list of shared formatters in turn and keeping
 * the first one that parses it; any other input gives null.
 */
package bramerex.ru.fitnesskit.network.typeadapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive

import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

import bramerex.ru.fitnesskit.util.DateFormatterJson
import bramerex.ru.fitnesskit.util.DateTimeFormatterJson
import bramerex.ru.fitnesskit.util.SimpleDateTimeFormatter
import bramerex.ru.fitnesskit.util.SimpleDateTimeSecondsFormatter

class DateJsonDeserializer: JsonDeserializer<Date> {
    /**
     * The order matters because parse(String) accepts a match that stops before the end of the
     * text, so an earlier pattern wins whenever it can read a prefix of the value.
     */
    private val knownPatterns = listOf<SimpleDateFormat>(DateTimeFormatterJson,
        SimpleDateTimeSecondsFormatter,
        SimpleDateTimeFormatter,
        DateFormatterJson)

    /**
     * Returns null for a null element, a value that is not a string, or a string that no pattern
     * accepts. Only in the last case is the final ParseException printed.
     */
    override fun deserialize(element: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Date? {
        var ex: Exception? = null

        val jsonPrimitive = element as? JsonPrimitive
        if (jsonPrimitive != null && jsonPrimitive.isString) {

            for (pattern in knownPatterns) {
                try {
                    // The formats are shared, so each parse holds its format while it runs.
                    return synchronized(pattern) { pattern.parse(jsonPrimitive.asString) }
                } catch (e: ParseException) {
                    ex = e
                }
            }
        }

        ex?.printStackTrace()
        return null
    }
}
