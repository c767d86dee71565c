/*
 * Lists notifications from the presenter in a ListView and forwards item taps to it by position.
 * The presenter holds the data: requestData asks it to load, and updateView then shows either an
 * empty-list label or a refreshed list.
 */
package bramerex.ru.fitnesskit.modules.messages.view

import android.os.Bundle
import android.view.View
import android.widget.ListView
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.messages.assembler.NotificationsAssembler
import bramerex.ru.fitnesskit.modules.messages.presenter.NotificationsPresenter

class NotificationsFragment : BaseFragment<NotificationsPresenter>(), NotificationsView {

    private lateinit var adapter: MessagesAdapter

    override fun initPresenter() = NotificationsAssembler().assemble(this)

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.messages_text_notifications))

        showToolbarBackButton(true)

        val listView = view?.findViewById<ListView>(R.id.list_view)
        // The adapter is given the presenter. updateView only calls notifyDataSetChanged on it and
        // passes no new list.
        adapter = MessagesAdapter(context, presenter)
        listView?.adapter = adapter
        listView?.setOnItemClickListener { _, _, position, _ ->
            presenter.notificationClicked(position)
        }
    }

    override fun requestData() = presenter.requestNotifications()

    override fun getLayoutResource() = R.layout.messages_fragment

    override fun updateView() {
        // With zero messages, the error label is shown. Otherwise the label is removed before the
        // refresh, so it does not remain once data arrives.
        if (presenter.getMessagesCount() == 0) {
            val textNoMessages = getString(R.string.messages_text_no_messages)
            addErrorLabel(textNoMessages)
        } else {
            removeErrorLabel()
            adapter.notifyDataSetChanged()
        }
    }

    override fun shouldShowNotificationsView() = false
}
