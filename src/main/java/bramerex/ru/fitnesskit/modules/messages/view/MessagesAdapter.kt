/*
 * Binds the list to the presenter. Count, items and ids are read from NotificationsPresenter on
 * every call, so the adapter keeps no copy of the list and shows whatever the presenter holds now.
 */
package bramerex.ru.fitnesskit.modules.messages.view

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import bramerex.ru.fitnesskit.databinding.MessageListItemBinding
import bramerex.ru.fitnesskit.modules.messages.model.entity.Notification
import bramerex.ru.fitnesskit.modules.messages.presenter.NotificationsPresenter
import bramerex.ru.fitnesskit.util.SimpleDateTimeMinutesFormatter

/** Rows of the notifications list: title, text and date, unread ones in bold. */
class MessagesAdapter(
    context: Context?,
    private val presenter: NotificationsPresenter
) : BaseAdapter() {

    private val inflater = LayoutInflater.from(context)

    override fun getCount(): Int = presenter.getMessagesCount()

    override fun getItem(position: Int): Notification = presenter.getNotification(position)

    /**
     * Ids come from the notification's own id, so an item id follows the message and not its
     * position.
     */
    override fun getItemId(position: Int): Long = getItem(position).id.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled convertView is bound again instead of inflated. Inflate passes false so that
        // the ListView attaches the row itself.
        val binding = convertView?.let { MessageListItemBinding.bind(it) }
            ?: MessageListItemBinding.inflate(inflater, parent, false)
        val notification = getItem(position)
        binding.title.text = notification.title
        binding.title.setTypeface(null, if (notification.isRead) Typeface.NORMAL else Typeface.BOLD)
        binding.body.text = notification.description
        // A missing date is shown as an empty string, which also clears any date left over in a
        // reused row.
        binding.date.text = notification.date?.let { SimpleDateTimeMinutesFormatter.format(it) } ?: ""
        return binding.root
    }
}
