/*
 * Shows one notification on its own screen. newInstance stores the notification as a Parcelable in
 * the fragment's arguments, and initViews reads it back to set the toolbar title, the back button
 * and the message body. LinkMovementMethod is set on the body so the spans added to it respond to
 * taps.
 */
package bramerex.ru.fitnesskit.modules.messages.view

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import kotlin.Unit
import kotlinx.android.synthetic.main.message_full.view.*
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.messages.model.entity.Notification
import bramerex.ru.fitnesskit.util.PhoneUtils

class MessageFullFragment: BaseFragment<Unit>() {

    companion object {

        private const val NOTIFICATION_ARG = "NOTIFICATION_ARG"

        /**
         * Passing the notification through arguments rather than a field keeps it available when
         * the system recreates the fragment from its saved arguments.
         */
        fun newInstance(notification: Notification): MessageFullFragment {
            val args = Bundle()
            args.putParcelable(NOTIFICATION_ARG, notification)
            val fragment = MessageFullFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initViews(view: View) {
        val notification = getNotification()
        setToolbarTitle(notification.title)
        showToolbarBackButton(true)
        // Phone numbers in the description become clickable and start a call
        val resultText = PhoneUtils.addLinkSpanToPhones(notification.description) { call(it) }
        view.body.setText(resultText, TextView.BufferType.SPANNABLE)
        view.body.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun getNotification(): Notification {
        val args = arguments
        // If the arguments are missing or hold another type, this returns a blank notification
        // with a null date instead of failing.
        return args?.get(NOTIFICATION_ARG) as? Notification ?: Notification(0, "", "", "", null, false)
    }

    override fun getLayoutResource(): Int {
        return R.layout.message_full
    }


    /**
     * This screen keeps the notifications view hidden.
     */
    override fun shouldShowNotificationsView(): Boolean {
        return false
    }
}
