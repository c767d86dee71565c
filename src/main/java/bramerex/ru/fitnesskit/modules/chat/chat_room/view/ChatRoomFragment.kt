package bramerex.ru.fitnesskit.modules.chat.chat_room.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ListView

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.chat.chat_room.ChatRoomAssembler
import bramerex.ru.fitnesskit.modules.chat.chat_room.presenter.ChatRoomPresenterImpl

open class ChatRoomFragment: BaseFragment<ChatRoomPresenterImpl>(), ChatRoomView {

    lateinit var adapter: ChatRoomAdapter

    private val myReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            presenter.reloadData()
        }
    }

    override fun updateView() {
        when (presenter.getCount()) {
            0 -> {
                addErrorLabel(getString(R.string.text_no_messages))
            }
            else -> {
                removeErrorLabel()
            }
        }
        adapter.notifyDataSetChanged()
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.title_text_messages))
        showToolbarBackButton(true)
        adapter = ChatRoomAdapter(requireContext(), presenter)
        requireView().findViewById<ListView>(R.id.listViewChats).adapter = adapter

        requireView().findViewById<ListView>(R.id.listViewChats)
            .setOnItemClickListener { _, _, position, _ ->
                presenter.itemClicked(position)
            }

        requireView().findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.readAllButton)
            .setOnClickListener {
                presenter.onReadAllClicked()
            }
    }

    override fun onStart() {
        super.onStart()
        // Registered here and unregistered in onStop, so a room list brought back to the front
        // hears notifications again.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(myReceiver, IntentFilter(FitnessKitApp.CHAT_NOTIFICATION))
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(myReceiver)
    }

    override fun showAddChatButton() {
        val image = ImageView(context)
        image.setImageResource(R.drawable.plus)
        addViewToToolbar(image)

        image.setOnClickListener {
            fragmentNavigator.openClientSearch()
        }
    }

    override fun showReadAllButton() {
        requireView().findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.readAllButton)
            .visibility = View.VISIBLE
    }

    override fun reload() {
        super.reload()
        presenter.reloadData()
    }

    override fun initPresenter() {
        ChatRoomAssembler().assemble(this)
    }

    override fun requestData() {
        presenter.requestData()
    }

    override fun getLayoutResource(): Int {
        Log.d("MY_LOG", "CHAT_ROOM_FRAGMENT")
        return R.layout.chat_room_fragment
    }
}
