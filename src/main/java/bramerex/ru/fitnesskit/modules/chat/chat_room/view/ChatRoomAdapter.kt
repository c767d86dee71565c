package bramerex.ru.fitnesskit.modules.chat.chat_room.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.base.BaseListViewAdapter2
import bramerex.ru.fitnesskit.modules.chat.chat_room.presenter.ChatRoomData
import bramerex.ru.fitnesskit.modules.chat.chat_room.presenter.ChatRoomPresenterImpl
import bramerex.ru.fitnesskit.modules.promotions.view.CornerImageView
import bramerex.ru.fitnesskit.ui.ChangeFontTextView
import bramerex.ru.fitnesskit.util.SimpleDateTimeMinutesFormatter

class ChatRoomAdapter(context: Context,
                      presenter: ChatRoomPresenterImpl) : BaseListViewAdapter2<ChatRoomPresenterImpl, ChatRoomData>(context, presenter) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var returnView = convertView ?: lInflater.inflate(R.layout.chat_room_list_item, parent, false)

        val chat = getItem(position)
        val userName = chat.userProfile.getNickName().run {
            if (this.trim().isEmpty()) {
                FitnessKitApp.appContext.getString(R.string.client_text)
            } else {
                this
            }
        }

        var firstMessageUserName = FitnessKitApp.appContext.getString(R.string.you_text)
        val message = chat.lastMessage
        if (message != null && message.userId == chat.userProfile.userId) {
            firstMessageUserName = userName
        }

        if (message != null)
            returnView.findViewById<ChangeFontTextView>(R.id.userNameText)?.text = firstMessageUserName + ":"
        else
            returnView.findViewById<ChangeFontTextView>(R.id.userNameText)?.text = ""

        returnView.findViewById<ChangeFontTextView>(R.id.lastMessageText)?.text = (message?.text?.trim() ?: "")

        if (message != null)
            returnView.findViewById<ChangeFontTextView>(R.id.dateText)?.text = timeFormatter(message.date)
        else
            returnView.findViewById<ChangeFontTextView>(R.id.dateText)?.text = ""

        returnView.findViewById<ChangeFontTextView>(R.id.roomTitle)?.text = userName

        if (message != null && !message.isRead && message.userId == chat.userProfile.userId) {
            returnView.findViewById<ImageView>(R.id.chatImage)?.visibility = View.VISIBLE
            returnView.findViewById<ChangeFontTextView>(R.id.dateText)?.setTextColor(ContextCompat.getColor(returnView.context, R.color.textDayBlack400NightWhite500))
            returnView.findViewById<ChangeFontTextView>(R.id.roomTitle)?.setTextColor(ContextCompat.getColor(returnView.context, R.color.textDayBlack400NightWhite500))
            returnView.findViewById<ChangeFontTextView>(R.id.lastMessageText)?.setTextColor(ContextCompat.getColor(returnView.context, R.color.textDayBlack400NightWhite500))
        }
        else {
            returnView.findViewById<ImageView>(R.id.chatImage)?.visibility = View.GONE
            returnView.findViewById<ChangeFontTextView>(R.id.dateText)?.setTextColor(ContextCompat.getColor(returnView.context, R.color.textDayGrey500NightGrey400))
            returnView.findViewById<ChangeFontTextView>(R.id.roomTitle)?.setTextColor(ContextCompat.getColor(returnView.context, R.color.textDayGrey500NightGrey400))
            returnView.findViewById<ChangeFontTextView>(R.id.lastMessageText)?.setTextColor(ContextCompat.getColor(returnView.context, R.color.dayBlack70NightWhite60))
        }

        if (chat.userProfile.isAdmin && (chat.userProfile.userImage == null || chat.userProfile.userImage!!.isEmpty())) {
            returnView.findViewById<CornerImageView>(R.id.userProfileImage)?.let {
                Glide.with(context)
                    .load(R.drawable.admin_chat_avatar)
                    .apply(RequestOptions.circleCropTransform())
                    .override(500)
                    .dontAnimate()
                    .into(it)
            }
            returnView.findViewById<CornerImageView>(R.id.userProfileImage)?.setBackgroundColor(0)
        } else if (chat.userProfile.userImage == null || chat.userProfile.userImage!!.isEmpty()) {
            returnView.findViewById<CornerImageView>(R.id.userProfileImage)?.let {
                Glide.with(context)
                    .load(R.drawable.avatar)
                    .apply(RequestOptions.circleCropTransform())
                    .override(500)
                    .dontAnimate()
                    .into(it)
            }
            returnView.findViewById<CornerImageView>(R.id.userProfileImage)?.setBackgroundColor(0)
        } else {
            returnView.findViewById<CornerImageView>(R.id.userProfileImage)?.let {
                Glide.with(context)
                    .load(chat.userProfile.userImage)
                    .placeholder(R.drawable.avatar)
                    .apply(RequestOptions.circleCropTransform())
                    .override(500)
                    .dontAnimate()
                    .into(it)
            }
        }

        return returnView
    }

    private fun timeFormatter(sDate: Date): String {
        val calculation = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault())
        var buf = calculation.time
        val nowGTM0_datePlusHour = SimpleDateTimeMinutesFormatter.format(buf)
        calculation.time = sDate
        buf = calculation.time
        val sDate_datePlusHour = SimpleDateTimeMinutesFormatter.format(buf)
        var nowGTM0Month = nowGTM0_datePlusHour.substring(5 until 7)
        var sDateMonth = sDate_datePlusHour.substring(5 until 7)
        if (nowGTM0Month == sDateMonth) {
            nowGTM0Month = nowGTM0_datePlusHour.substring(8 until 10)
            sDateMonth = sDate_datePlusHour.substring(8 until 10)
            if (nowGTM0Month == sDateMonth) {
                nowGTM0Month = nowGTM0_datePlusHour.substring(0 until 4)
                sDateMonth = sDate_datePlusHour.substring(0 until 4)
                if (nowGTM0Month == sDateMonth) {
                    return sDate_datePlusHour.substring(11 until 16)
                }
            }
        }
        var returnString = sDate_datePlusHour.substring(8 until 10)
        returnString += "."
        returnString += sDate_datePlusHour.substring(5 until 7)
        returnString += "."
        returnString += sDate_datePlusHour.substring(2 until 4)
        return returnString
    }
}
