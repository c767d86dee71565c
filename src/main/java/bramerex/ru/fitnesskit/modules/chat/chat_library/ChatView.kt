/*
 * Builds the chat widget in code as a vertical layout: a message list fills the height left above
 * the input line. The bubble, text and margin setters only copy values into MessageView.
 * MessageView reads those values each time it builds a row, so a change shows on rows drawn after
 * the call.
 */
package bramerex.ru.fitnesskit.modules.chat.chat_library

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import bramerex.ru.fitnesskit.R
import com.github.bassaer.chatmessageview.model.Message

/**
 * Chat screen widget: the message list above an input line with a send button (id sendButton).
 * Sending only calls the listener set with setOnClickSendButtonListener; send shows a message.
 */
class ChatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val messageView = MessageView(context)
    private val input = EditText(context)
    private val sendButton = ImageButton(context)

    var inputText: String
        get() = input.text.toString()
        set(value) = input.setText(value)

    init {
        orientation = VERTICAL
        // A height of 0 with weight 1 lets the list take all height the input line leaves, which
        // keeps the input at the bottom.
        addView(messageView, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        val inputLine = LinearLayout(context)
        // Same technique horizontally: the input takes all width the send button leaves.
        inputLine.addView(input, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        // The id comes from the app's resources, so the button can be found with findViewById.
        sendButton.id = R.id.sendButton
        // setSendButtonColor casts this background back to GradientDrawable and recolours it.
        // Replacing the background with another drawable type would make that cast throw.
        sendButton.background = GradientDrawable()
        inputLine.addView(sendButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(inputLine, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Appends the message to the list and redraws; nothing is sent anywhere.
     */
    fun send(message: Message) = messageView.setMessage(message)

    fun setOnClickSendButtonListener(listener: OnClickListener) = sendButton.setOnClickListener(listener)

    fun setSendIcon(resId: Int) = sendButton.setImageResource(resId)

    fun setSendButtonColor(color: Int) = (sendButton.background as GradientDrawable).setColor(color)

    fun setInputTextHint(hint: String) {
        input.hint = hint
    }

    fun setInputTextSize(unit: Int, size: Float) = input.setTextSize(unit, size)

    fun setRightBubbleColor(color: Int) { messageView.rightBubbleColor = color }
    fun setLeftBubbleColor(color: Int) { messageView.leftBubbleColor = color }
    fun setRightMessageTextColor(color: Int) { messageView.rightMessageTextColor = color }
    fun setLeftMessageTextColor(color: Int) { messageView.leftMessageTextColor = color }
    fun setOutgoingTimeTextColor(color: Int) { messageView.outgoingTimeTextColor = color }
    fun setIncomingTimeTextColor(color: Int) { messageView.incomingTimeTextColor = color }
    fun setUsernameTextColor(color: Int) { messageView.usernameTextColor = color }
    fun setDateSeparatorColor(color: Int) { messageView.dateSeparatorColor = color }
    fun setMessageMarginTop(margin: Int) { messageView.messageMarginTop = margin }
    fun setMessageMarginBottom(margin: Int) { messageView.messageMarginBottom = margin }
}
