/*
 * Shows, in a RecyclerView, the side-menu items that come after the first
 * Settings.TAB_BAR_ITEMS_COUNT entries, minus two item types, and reports taps through the
 * constructor's callback. The list is filtered once when the adapter is created, and filtering
 * makes a new list, so later changes to SideMenuSettings.items do not appear here. Each holder
 * binds an item's icon, name and content description and sends that item to
 * onMenuItemClickListener on click.
 */
package bramerex.ru.fitnesskit.app.menu.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.app.menu.SideMenuSettings
import bramerex.ru.fitnesskit.app.menu.presenter.MenuItem
import bramerex.ru.fitnesskit.ui.ChangeFontTextView

class MoreMenuItemsAdapter(
        val onMenuItemClickListener: (MenuItem) -> Unit
) : RecyclerView.Adapter<MoreMenuItemsAdapter.MoreMenuItemsHolder>() {

    /**
     * This is built during construction, and it fixes both the item count and what each position
     * shows.
     */
    private val items = initItems()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreMenuItemsHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.more_menu_item, parent, false)
        return MoreMenuItemsHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MoreMenuItemsAdapter.MoreMenuItemsHolder, position: Int) {
        holder.bind(items[position])
    }

    private fun initItems(): List<MenuItem> {
        // Example: with 8 side items and a tab count of 5, subList takes indices 5 to 7, the three
        // items past the tab bar. At or below the tab count, the whole list is used rather than an
        // empty one.
        var items = if (SideMenuSettings.items.size > Settings.TAB_BAR_ITEMS_COUNT) {
            SideMenuSettings.items.subList(Settings.TAB_BAR_ITEMS_COUNT, SideMenuSettings.items.size)
        } else {
            SideMenuSettings.items
        }

        // Menu item types 7 and 24 are not shown in this list
        items = items.filter { it.type != 7 }
        items = items.filter { it.type != 24 }

        return items
    }

    inner class MoreMenuItemsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: MenuItem) {
            itemView.findViewById<ImageView>(R.id.ivIcon).setImageResource(item.image)
            itemView.findViewById<ChangeFontTextView>(R.id.tvMenuItemName).text = item.name
            itemView.contentDescription = item.contentDescription
            // The listener is set again on every bind, so a recycled holder reports the item it
            // now shows, not the one it showed before.
            itemView.setOnClickListener {
                onMenuItemClickListener(item)
            }
        }
    }
}
