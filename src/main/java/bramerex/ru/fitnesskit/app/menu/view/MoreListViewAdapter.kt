/*
 * Wraps LeftMenuAdapter and shifts every index by Settings.TAB_BAR_ITEMS_COUNT, so row i here is
 * the parent's item i plus that count.
 */
package bramerex.ru.fitnesskit.app.menu.view

import android.content.Context

import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.app.menu.presenter.MenuItem
import bramerex.ru.fitnesskit.app.menu.presenter.SideMenuPresenter

// shows the menu items that don't fit into the tab bar
class MoreListViewAdapter internal constructor(context: Context, presenter: SideMenuPresenter) : LeftMenuAdapter(context, presenter) {


    override fun getCount(): Int {
        // With 10 items and a count of 4, six rows show, mapped to the parent's indices 4 to 9.
        return super.getCount() - Settings.TAB_BAR_ITEMS_COUNT
    }


    override fun getItem(i: Int): MenuItem {
        return super.getItem(i + Settings.TAB_BAR_ITEMS_COUNT)
    }


    override fun getItemId(i: Int): Long {
        return super.getItemId(i + Settings.TAB_BAR_ITEMS_COUNT)
    }
}
