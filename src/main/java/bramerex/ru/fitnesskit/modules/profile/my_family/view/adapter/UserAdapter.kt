/*
 * Binds a fixed list of UserItem entries to family-member cards, each showing a Glide-loaded
 * avatar with a placeholder, an availability label with matching colours, and the user's name.
 * Taps are reported back by position through UsersAdapterClickListener, and getItem maps a
 * position back to its item.
 */
package bramerex.ru.fitnesskit.modules.profile.my_family.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import de.hdodenhof.circleimageview.CircleImageView
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.modules.profile.my_family.presenter.item.UserItem
import bramerex.ru.fitnesskit.network.glide.GlideApp
import bramerex.ru.fitnesskit.util.UIUtils

/**
 * The list is stored as given and never changed here, so a caller that alters it must notify the
 * adapter itself.
 */
class UserAdapter(private val mData: List<UserItem>, private val context: Context, val listener: UsersAdapterClickListener) :
        RecyclerView.Adapter<UserAdapter.ViewHolder>() {

    private var recyclerView: RecyclerView? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.my_family_user_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Views are looked up on every bind because ViewHolder keeps no references to them.
        val userImg: CircleImageView = holder.itemView.findViewById(R.id.userImg)
        val accessTxt: TextView = holder.itemView.findViewById(R.id.accessTxt)
        val userNameTxt: TextView = holder.itemView.findViewById(R.id.userNameTxt)
        val item = mData[position]
        GlideApp.with(context)
                .load(item.imgSrc)
                .placeholder(R.drawable.user_placeholder)
                .dontAnimate()
                .into(userImg)

        // Both branches set the label text, the label background and the border colour, so a
        // recycled card never keeps the other state.
        if (item.available) {
            accessTxt.text = context.getString(R.string.available)
            UIUtils.setColorDrawable(ContextCompat.getColor(context, R.color.my_family_access_background),
                    accessTxt.background)
            userImg.setBorderColor(ContextCompat.getColor(context, R.color.my_family_user_border))
        } else {
            UIUtils.setColorDrawable(ContextCompat.getColor(context, R.color.viewDayWhite300NightBlack200),
                    accessTxt.background)
            userImg.setBorderColor(ContextCompat.getColor(context, R.color.viewDayWhite300NightBlack200))
            accessTxt.text = context.getString(R.string.not_available)
        }

        userNameTxt.text = item.userName
        // The position is captured at bind time, so the callback receives the index the card had
        // when it was last bound.
        holder.itemView.setOnClickListener { listener.onUserClick(position) }
    }

    fun addRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    /**
     * Returns null for any position at or past the end, e.g. position 3 in a three-item list.
     */
    fun getItem(position: Int): UserItem? = if (mData.size > position) mData[position] else null

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    interface UsersAdapterClickListener {
        fun onUserClick(position: Int)
    }
}
