/*
 * Shows chat messages in a ListView. Its adapter builds every row fresh from the message list and
 * ignores convertView, so colour and margin fields changed later apply to rows drawn afterwards.
 * setMessage appends and removeAll clears, and each then tells the adapter to redraw.
 */
package bramerex.ru.fitnesskit.modules.chat.chat_library

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.github.bassaer.chatmessageview.model.Message

/**
 * The message list of ChatView: one row per message, own messages on the right, with the time
 * under the text and a date line above a message whose day differs from the previous one.
 */
class MessageView(context: Context) : ListView(context) {

    /**
     * Backing list of the adapter. Only setMessage and removeAll change it, and each is followed
     * by notifyDataSetChanged so the ListView never reads a stale count.
     */
    private val messages = ArrayList<Message>()

    var rightBubbleColor = Color.LTGRAY
    var leftBubbleColor = Color.WHITE
    var rightMessageTextColor = Color.BLACK
    var leftMessageTextColor = Color.BLACK
    var outgoingTimeTextColor = Color.GRAY
    var incomingTimeTextColor = Color.GRAY
    var usernameTextColor = Color.BLACK
    var dateSeparatorColor = Color.WHITE
    var messageMarginTop = 0
    var messageMarginBottom = 0

    private val messageAdapter = object : BaseAdapter() {
        override fun getCount() = messages.size
        override fun getItem(position: Int) = messages[position]
        override fun getItemId(position: Int) = position.toLong()
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View =
            messageRow(position)
    }

    init {
        // A null divider removes the lines between rows.
        divider = null
        adapter = messageAdapter
    }

    fun setMessage(message: Message) {
        messages.add(message)
        messageAdapter.notifyDataSetChanged()
    }

    fun removeAll() {
        messages.clear()
        messageAdapter.notifyDataSetChanged()
    }

    private fun messageRow(position: Int): View {
        val message = messages[position]
        val row = LinearLayout(context)
        row.orientation = LinearLayout.VERTICAL
        row.gravity = if (message.isRight) Gravity.END else Gravity.START
        // Horizontal padding is 16 raw pixels, not dp, on both sides; top and bottom padding come
        // from the margin fields.
        row.setPadding(16, messageMarginTop, 16, messageMarginBottom)

        // The first message has no predecessor, so it shows a date line whenever it is a date
        // cell.
        val previousDate = if (position > 0) messages[position - 1].dateSeparateText else null
        // A date line appears only on a date cell whose separator text differs from the previous
        // message's. For example, two consecutive messages both labelled "Today" get one line,
        // above the first.
        if (message.isDateCell && message.dateSeparateText != previousDate) {
            row.addView(TextView(context).apply {
                text = message.dateSeparateText
                // The date line's text takes the username colour, not a colour of its own.
                setTextColor(usernameTextColor)
                setBackgroundColor(dateSeparatorColor)
                gravity = Gravity.CENTER
            }, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
        row.addView(TextView(context).apply {
            text = message.text
            setPadding(24, 12, 24, 12)
            setTextColor(if (message.isRight) rightMessageTextColor else leftMessageTextColor)
            background = GradientDrawable().apply {
                cornerRadius = 24f
                setColor(if (message.isRight) rightBubbleColor else leftBubbleColor)
            }
        })
        row.addView(TextView(context).apply {
            text = message.timeText
            setTextColor(if (message.isRight) outgoingTimeTextColor else incomingTimeTextColor)
        })
        return row
    }
}
