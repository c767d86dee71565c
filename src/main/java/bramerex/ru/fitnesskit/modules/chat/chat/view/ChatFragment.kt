/*
 * Shows a chat room with one companion. The presenter supplies message data and companion info,
 * and updateView rebuilds the whole message list each time, then scrolls to the newest message.
 * The library's send button shows the typed text in the list and passes it to the presenter
 * through sendTapped. While the fragment is started, a local broadcast receiver listens for chat
 * notifications and asks the presenter to reload when the sender matches the companion. A
 * promotion text given to newInstance waits in the companion object until initChatView puts it
 * into the input field and clears it.
 */
package bramerex.ru.fitnesskit.modules.chat.chat.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.github.bassaer.chatmessageview.model.Message

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.chat.chat.ChatAssembler
import bramerex.ru.fitnesskit.modules.chat.chat.presenter.ChatMessageData
import bramerex.ru.fitnesskit.modules.chat.chat.presenter.ChatPresenter
import bramerex.ru.fitnesskit.modules.chat.chat.presenter.CompanionInfoData
import bramerex.ru.fitnesskit.modules.chat.chat_library.ChatView as ChatLibraryView
import bramerex.ru.fitnesskit.util.ChatDateFormatter
import bramerex.ru.fitnesskit.util.ChatTimeFormatter
import bramerex.ru.fitnesskit.util.IChatTimeFormatter
import bramerex.ru.fitnesskit.util.UIUtils

/**
 * Implements ChatView so the presenter can push messages, companion info and send results back to
 * this screen; initPresenter creates the presenter through ChatAssembler.
 */
class ChatFragment : BaseFragment<ChatPresenter>(), ChatView {

    companion object {
        private const val ARG_ID = "ARG_ID"
        private const val TITLE_ARGUMENT = "TITLE_ARGUMENT"
        /**
         * Kept in the companion object rather than in the arguments bundle, so one value is shared
         * by every instance until initChatView reads it and resets it to empty.
         */
        private var promotionText = ""
        /**
         * The room id is always stored, and getRoomId reads it back later; the title is stored
         * only when it is non-empty.
         */
        fun newInstance(id: Int, text: String, title: String = ""): ChatFragment {
            val fragment = ChatFragment()
            promotionText = text
            val args = Bundle()
            args.putInt(ARG_ID, id)
            if (title.isNotEmpty()) {
                args.putString(TITLE_ARGUMENT, title)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * While true, onStart skips the message request, and sendSuccess clears it and reloads once.
     */
    private var shouldWaitForPromotionSend = false

    /**
     * Two fixed users with ids "0" and "1". updateView picks one for each message from
     * isMyMessage, and messages sent from the input field always use me.
     */
    private val me: ChatUser = ChatUser(username = "", userId = "0")
    private val you: ChatUser = ChatUser(username = "", userId = "1")
    /**
     * Set in showToolbar as "lastName name". It stays empty until companion info arrives, and
     * since any string contains "", every notification triggers a reload until then.
     */
    private var senderName = ""

    /**
     * Clears the list and adds every message again, so the list passed in must be the full history
     * rather than only new messages.
     */
    override fun updateView(messagesData: List<ChatMessageData>) {
        val chatView = requireView().findViewById<ChatLibraryView?>(R.id.chatView)
        val messageView = chatView?.messageView
        val messages = messagesData
        // With no messages, a placeholder label and image are shown for the message view inside
        // chatContainer; removeErrorScreen runs first on both branches.
        if (messages.isEmpty()) {
            removeErrorScreen()
            messageView?.removeAll()
            addErrorScreen(
                label = getString(R.string.chat_text_here_will_be_story_of_messages),
                image = R.drawable.ic_chat_space,
                view = messageView as View?,
                container = this.requireView().findViewById<View?>(R.id.chatContainer) as? ViewGroup
            )
        } else {
            removeErrorScreen()
            messageView?.removeAll()
            messages.forEach { messageData ->
                val user = if (messageData.isMyMessage) me else you
                // The message date is placed in a GMT calendar. A null date makes !! throw
                // NullPointerException.
                val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault())
                calendar.time = messageData.date!!

                val message = Message.Builder()
                    .setDateFormatter(ChatDateFormatter)
                    .setSendTimeFormatter(ChatTimeFormatter(IChatTimeFormatter.LocaleTimeFormatter()))
                    .setDateCell(true)
                    .setUser(user)
                    .setText(messageData.text)
                    .setRight(messageData.isMyMessage)
                    .setSendTime(calendar)
                    .hideIcon(true)
                    .build()
                messageView?.setMessage(message)
            }
            // Runs once, after all messages are added, so the last row exists when it is selected.
            showBottom()
        }
    }

    /**
     * Selecting index count - 1 scrolls to the last row; for example, 5 rows select index 4. An
     * empty or missing message view does nothing.
     */
    private fun showBottom() {
        val chatView = requireView().findViewById<ChatLibraryView?>(R.id.chatView)
        val messageView = chatView?.messageView
        val count = messageView?.count
        if (count != null && count > 0) {
            messageView?.setSelection(count - 1)
        }
    }

    /**
     * Gives null when the fragment has no arguments and 0 when the arguments lack ARG_ID, because
     * Bundle.getInt defaults to 0.
     */
    override fun getRoomId(): Int? {
        return arguments?.getInt(ARG_ID)
    }

    /**
     * Acts only while a promotion send is pending. Clearing the flag before reload means a later
     * success does not reload again.
     */
    override fun sendSuccess() {
        if (shouldWaitForPromotionSend) {
            shouldWaitForPromotionSend = false
            reload()
        }
    }

    override fun initPresenter() {
        ChatAssembler().assemble(this)
    }

    override fun reload() {
        presenter?.requestMessages()
    }

    override fun requestData() {

    }

    override fun onStart() {
        super.onStart()
        // Registered here and unregistered in onStop, so a chat brought back to the front hears
        // notifications again.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(myReceiver, IntentFilter(FitnessKitApp.CHAT_NOTIFICATION))
        // While a promotion send is pending, the first request is left to sendSuccess.
        if (!shouldWaitForPromotionSend) {
            presenter.requestMessages()
        }
    }

    /**
     * Pairs with the registration in onStart, so notifications are heard only while the fragment
     * is started.
     */
    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(myReceiver)
    }

    override fun getLayoutResource(): Int = R.layout.chat_fragment

    override fun getScreenName(): String = getString(R.string.text_chat_with_user)

    /**
     * The toolbar is reset before companion info is requested, and the chat view is styled after
     * that request.
     */
    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        initToolbar()
        presenter.getCompanionInfo()
        initChatView()
    }

    private var myReceiver: BroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            // A missing extra becomes "", which contains senderName only while senderName is still
            // empty.
            val sender = intent?.getStringExtra(FitnessKitApp.SENDER_NAME) ?: ""
            if (sender.contains(senderName)) {
                presenter.reload()
            }
        }

    }

    private fun initToolbar() {
        setToolbarTitle("")
        showToolbarBackButton(true)
    }

    /**
     * Null info leaves the toolbar title empty and senderName unchanged.
     */
    override fun showToolbar(companionInfoData: CompanionInfoData?) {
        if (companionInfoData != null) {
            senderName = "${companionInfoData.lastName} ${companionInfoData.name}"
            addTrainerViewToToolbar(companionInfoData.name, companionInfoData.lastName, companionInfoData.image) {}
            // The call button is added only when a phone number exists. The number is prefixed
            // with "+", so phone "123" dials "+123".
            if (companionInfoData.phone.isNotEmpty()) {
                val callToolbar = ImageView(context)
                callToolbar.setImageResource(R.drawable.ic_call_vector)
                callToolbar.contentDescription = getString(R.string.call_content_description)
                addViewToToolbar(callToolbar)
                callToolbar.setOnClickListener {
                    call("+${companionInfoData.phone}")
                }
            }
        }
    }

    /**
     * Empties the list and styles the library view. Resource colors are applied only while a
     * context is available, and the send button's tint and background use Settings colors.
     */
    private fun initChatView() {
        requireView().findViewById<ChatLibraryView?>(R.id.chatView)?.messageView?.removeAll()
        context?.let {
            requireView().findViewById<ChatLibraryView>(R.id.chatView).setRightBubbleColor(
                ContextCompat.getColor(
                    it,
                    R.color.chat_right_bubble_background
                )
            )
            requireView().findViewById<ChatLibraryView>(R.id.chatView).setLeftBubbleColor(
                ContextCompat.getColor(
                    it,
                    R.color.chat_left_bubble_background
                )
            )
            requireView().findViewById<ChatLibraryView>(R.id.chatView).setBackgroundColor(
                ContextCompat.getColor(
                    it,
                    R.color.viewDayWhite500NightBlack400
                )
            )
            requireView().findViewById<ChatLibraryView>(R.id.chatView).setSendButtonColor(
                ContextCompat.getColor(
                    it,
                    R.color.colorPrimary
                )
            )
            requireView().findViewById<ChatLibraryView>(R.id.chatView).setOutgoingTimeTextColor(
                ContextCompat.getColor(
                    it,
                    R.color.textDayGrey500NightGrey400
                )
            )
            requireView().findViewById<ChatLibraryView>(R.id.chatView).setIncomingTimeTextColor(
                ContextCompat.getColor(
                    it,
                    R.color.textDayGrey500NightGrey400
                )
            )
            requireView().findViewById<ChatLibraryView>(R.id.chatView).setRightMessageTextColor(
                ContextCompat.getColor(
                    it,
                    R.color.chat_right_bubble_text
                )
            )
            requireView().findViewById<ChatLibraryView>(R.id.chatView).setLeftMessageTextColor(
                ContextCompat.getColor(
                    it,
                    R.color.chat_left_bubble_text
                )
            )
        }
        requireView().findViewById<ChatLibraryView>(R.id.chatView).setSendIcon(R.drawable.ic_chat_send)
        (requireView().findViewById<ChatLibraryView>(R.id.chatView).findViewById<View>(R.id.sendButton) as? ImageView)?.let {
            ImageViewCompat.setImageTintList(it, ColorStateList.valueOf(Settings.PRIMARY_TEXT_COLOR))
        }
        UIUtils.setColorDrawable(Settings.COLOR_PRIMARY, requireView().findViewById<ChatLibraryView>(R.id.chatView).findViewById<View>(R.id.sendButton).background)
        requireView().findViewById<ChatLibraryView>(R.id.chatView).setUsernameTextColor(Color.BLACK)
        requireView().findViewById<ChatLibraryView>(R.id.chatView).setDateSeparatorColor(Color.WHITE)
        // A pending promotion text is prefilled into the input in place of the hint. Clearing it
        // afterwards keeps the next instance from picking it up.
        if (promotionText == "") {
            requireView().findViewById<ChatLibraryView>(R.id.chatView).setInputTextHint(getString(R.string.chat_text_hint_new_messages))
        } else {
            requireView().findViewById<ChatLibraryView>(R.id.chatView).inputText = promotionText
        }
        promotionText = ""
        requireView().findViewById<ChatLibraryView>(R.id.chatView).setMessageMarginTop(16)
        requireView().findViewById<ChatLibraryView>(R.id.chatView).setInputTextSize(2, 14f)
        requireView().findViewById<ChatLibraryView>(R.id.chatView).setMessageMarginBottom(16)
        // Blank or whitespace-only input shows and sends nothing, but the field is still cleared.
        // The local message uses the device time zone, while updateView uses GMT.
        requireView().findViewById<ChatLibraryView>(R.id.chatView).setOnClickSendButtonListener {
            val calendar = Calendar.getInstance(TimeZone.getDefault(), Locale.getDefault())
            val chatView = requireView().findViewById<ChatLibraryView>(R.id.chatView)
            if (chatView.inputText.trim() != "") {
                removeErrorScreen()
                val message = Message.Builder()
                    .setDateFormatter(ChatDateFormatter)
                    .setSendTimeFormatter(ChatTimeFormatter(IChatTimeFormatter.LocaleTimeFormatter()))
                    .setDateCell(true)
                    .setUser(me)
                    .setText(chatView.inputText)
                    .setRight(true)
                    .setSendTime(calendar)
                    .hideIcon(true)
                    .build()
                chatView.send(message)
                // inputText is read here before the next line clears it, so the order of these two
                // lines matters.
                presenter.sendTapped(chatView.inputText)
            }
            chatView.inputText = ""
        }
    }
}
