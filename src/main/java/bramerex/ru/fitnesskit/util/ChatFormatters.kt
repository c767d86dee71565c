package bramerex.ru.fitnesskit.util

import com.github.bassaer.chatmessageview.util.ITimeFormatter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Formats the send time of a chat message. */
interface IChatTimeFormatter {
    fun format(date: Date): String

    /** "10:30" in the device's time zone, whatever zone the message calendar carries. */
    class LocaleTimeFormatter : IChatTimeFormatter {
        /**
         * A new SimpleDateFormat per call, as the class is not thread-safe; the device's default
         * locale and zone apply.
         */
        override fun format(date: Date): String =
            SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
    }
}

/** Send time next to a chat bubble. */
class ChatTimeFormatter(private val formatter: IChatTimeFormatter) : ITimeFormatter {
    /**
     * Only the instant is kept; the calendar's own zone is dropped.
     */
    override fun getFormattedTimeText(createdAt: Calendar): String = formatter.format(createdAt.time)
}

/** Date cell above a day's chat messages: "15 марта 2024". */
object ChatDateFormatter : ITimeFormatter {
    /**
     * Russian month names whatever the device locale; a new format per call.
     */
    override fun getFormattedTimeText(createdAt: Calendar): String =
        SimpleDateFormat("d MMMM yyyy", Locale("ru")).format(createdAt.time)
}
